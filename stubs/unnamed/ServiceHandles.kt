// Stand-in: the three handles ServiceBundle groups (a service's config, session and store), held and handed on but never
// looked into by any file.
package unnamed

class ServiceConfig

class SessionHandle

class StoreHandle
