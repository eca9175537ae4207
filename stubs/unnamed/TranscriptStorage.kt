// Stand-in for Room's RoomOpenDelegate.ValidationResult (renamed here): whether the schema found matches the one expected.
package unnamed

class TranscriptStorage(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
