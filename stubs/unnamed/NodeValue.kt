// Stand-in: the type of the value that ValueNodeElement2 gives its node, under a renamed name; no member is called on it.
package unnamed

interface NodeValue
