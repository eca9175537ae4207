// Stand-in: AndroidX lifecycle's ViewModelProvider.Factory (create by class) under its renamed name.
package unnamed;

public interface ViewModelFactory {
    ViewModel create(Class cls);
}
