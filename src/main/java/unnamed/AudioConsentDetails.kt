package unnamed

/*
 * A voice consent's details as the audio consent panel lists them (ComposeLambdaAdapter kind 16): the consent's type and
 * description, and, when known, its legal basis, how long recordings are kept and with whom they are shared.
 */

class AudioConsent(@JvmField val type: String, @JvmField val description: String)

class ConsentDetails(@JvmField val legalBasis: String, @JvmField val retention: String, @JvmField val sharing: String)
