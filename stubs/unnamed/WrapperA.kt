// Stand-in: an interaction that ends the one it holds (CaseDispatch's cases 0 and 1), under its renamed name.
package unnamed

class WrapperA(val source: NanosHolder)
