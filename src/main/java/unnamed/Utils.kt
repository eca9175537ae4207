@file:JvmName("UtilsKt")

package unnamed

/** Request ids and idempotency keys are random UUIDs, written canonically (KeySupplier makes them). */
fun requireValidIdentifier(id: String) = IdValidator.requireValid(id, "identifier")
