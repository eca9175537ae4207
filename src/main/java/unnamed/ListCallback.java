package unnamed;

import java.util.List;

// Интерфейс для обработки списка (функция с одним аргументом)
public interface ListCallback {
    /**
     * Receives the whole list in one call and may throw CallbackException.
     */
    void accept(List p0) throws CallbackException;  // Метод приема списка
}
