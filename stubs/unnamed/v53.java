// Stand-in: AndroidX lifecycle's InitializerViewModelFactory under its short name v53: the factory uu0 builds.
package unnamed;

public interface v53 extends ViewModelProvider.Factory {
}
