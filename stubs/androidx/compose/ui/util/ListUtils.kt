// Stand-in: Compose UI util's fastForEach (ProgressPoller): each item of a list by index.
package androidx.compose.ui.util

inline fun <T> List<T>.fastForEach(action: (T) -> Unit) {
    for (index in indices) action(get(index))
}
