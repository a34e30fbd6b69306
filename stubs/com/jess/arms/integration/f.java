// Replacement for MVPArms (me.jessyan:arms), not served here: the repository manager under its shrunk name.
package com.jess.arms.integration;

public interface f extends IRepositoryManager {
}
