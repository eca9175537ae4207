// Stand-in: the two stateless modifier nodes that the singleton elements ExtendedStateType (oc2) and SimpleStateType
// (pb2) make, under their short names; they hold nothing.
package unnamed

class oc2 : Element()

class pb2 : Element()
