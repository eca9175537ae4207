// Stand-ins: Compose foundation's TextLinkScope and TextAnnotatorScope under their renamed names (LambdaTask kind 20):
// a text whose link styles are transforms (a snapshot list) run in order, each on a box holding the text as styled so far.
package unnamed

class StyleOverride(@JvmField var value: dm?) {
    @JvmField
    val transforms = rs6()
}

class MutableStyleBox(@JvmField var value: dm?)
