// Replacement for RxCache (com.github.VictorAlbertos.RxCache), not served here: DynamicKey, only named by the app's uncalled cache provider.
package io.rx_cache2;

public class DynamicKey {
}
