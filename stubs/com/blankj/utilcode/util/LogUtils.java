// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: LogUtils under its readable name; one type with r.
package com.blankj.utilcode.util;

public final class LogUtils extends r {
}
