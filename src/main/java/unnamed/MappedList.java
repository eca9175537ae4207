/*
 * A live, read-through view of source. get, iteration and remove pass elements through mapper at
 * access time, so nothing is cached and changes to source show up at once. size and isEmpty come
 * straight from source. add and set keep AbstractList's behaviour and throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Преобразованный список с возможностью трансформации элементов
public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;   // Исходный список
    public final vh2 mapper; // Функция преобразования элементов

    public MappedList(vh2 mapper, List list) {
        // A null list fails here through getClass, rather than later on first access.
        list.getClass();
        this.source = list;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        return this.mapper.apply_2(this.source.get(index));   // Преобразование элемента по индексу
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Index bounds follow source.listIterator, which receives the same index.
        return new i84(this, this.source.listIterator(index), 0); // Итератор с преобразованием
    }

    @Override
    public final Object remove(int index) {
        // The element leaves source first, so mapper runs on a value that is already removed.
        Object removedItem = this.source.remove(index);  // Удаление элемента
        return this.mapper.apply_2(removedItem);         // Возврат преобразованного элемента
    }

    @Override
    public final void removeRange(int start, int end) {
        this.source.subList(start, end).clear(); // Удаление диапазона элементов
    }

    @Override
    public final int size() {
        return this.source.size(); // Размер исходного списка
    }
}
