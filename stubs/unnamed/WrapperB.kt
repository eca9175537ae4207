// Stand-in: an interaction that ends the one it holds (CaseDispatch's other cases), under its renamed name.
package unnamed

class WrapperB(val source: NanosHolder)
