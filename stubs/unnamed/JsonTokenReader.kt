// Stand-in for Moshi's JsonUtf8Reader under its renamed name: the JsonReader stand-in tc3, a reader over a buffer whose peek gives the token's ordinal plus one.
package unnamed

typealias JsonTokenReader = tc3
