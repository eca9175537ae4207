package unnamed;

/**
 * The kind of a stored translation task: everyday translation or legal text (the translation_tasks
 * table's mode, "daily" or "legal").
 */
public enum TaskMode {
    DAILY,
    LEGAL
}
