// Stand-in: Compose text parameters as ParamsInvoker (a Text call's recomposition) holds them: the font weight
// (ViewConfig), the text decoration (Range) and the text style (LayoutSpec). They are handed on to the text and never
// looked into.
package unnamed

class ViewConfig

class Range

class LayoutSpec
