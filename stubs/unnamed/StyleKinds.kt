// Stand-ins: a library's kinds under the short names AppUtils' companion reads: r70 a kind with three constants,
// g90 the style styleFor gives for it (b90, e90, c90 one each, their instance a), and tz5 the companion's default
// instance. Nothing else uses them.
package unnamed

enum class r70 { FIRST, SECOND, THIRD }

interface g90

class b90 private constructor() : g90 {
    companion object {
        @JvmField val a = b90()
    }
}

class e90 private constructor() : g90 {
    companion object {
        @JvmField val a = e90()
    }
}

class c90 private constructor() : g90 {
    companion object {
        @JvmField val a = c90()
    }
}

class tz5
