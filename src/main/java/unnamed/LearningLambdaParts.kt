package unnamed

import cn.brisarel.mobile.feature.learning.offline.OfflinePhraseCatalog

// The states and small composables that LearningLambda's kinds read and no other file holds. Only what the kinds read is
// here; a body that no file tells throws "is not in the build".

/** A reservation screen's content (ReservationEffects: its header card, LearningLambda kind 0, and its details). */
class ContentInfo(@JvmField val details: TextValue2?)

/** A reservation list's notice (kind 6): its text. */
class NoticeLambda(@JvmField val notice: TextValue2, @JvmField val kind: Int) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        composer.showText(ValueConverter.resolve(notice, composer), "reservation_notice")
        return am7.a
    }
}

/** The reservation header card's content (kind 0 of its maker, over the screen's content); no file holds its body. */
class DetailCardContent(@JvmField val kind: Int, @JvmField val card: ContentInfo) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw IllegalStateException("DetailCardContent kind $kind is not in the build")
}

/** A switch's state (kind 4): on or off, labelled notification_switch_on / _off. */
sealed interface SwitchState

class SwitchStateData(@JvmField val enabled: Boolean) : SwitchState

/** Whether audio plays (kind 5's label). */
class AudioPlayState(@JvmField val playing: Boolean)

/** Whether a page is saved (kind 6's label: offline_ocr_saved / offline_ocr_save). */
class BookmarkState(@JvmField val saved: Boolean)

/** The offline phrasebook's header state (kind 8): the catalog once loaded, whose content version marks a draft. */
class OfflineScreenState(@JvmField val catalog: OfflinePhraseCatalog?)

/** The play and pause icons of a player (kind 12). */
enum class PlaybackIcon { PLAY, PAUSE }

object PlaybackIcons {
    /** The icon, as an image placeholder described by its name. */
    @JvmStatic
    fun show(icon: PlaybackIcon, composer: Composer, changed: Int) {
        ub6.j(icon, icon.name, null, 0L, composer, changed, 12)
    }
}

/** A word of a list (kind 13); the kind reads nothing of it. */
class WordEntry

object WordViews {
    /** A word's row; no file tells what it shows. */
    @JvmStatic
    fun wordRow(entry: WordEntry, selected: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int): Unit =
        throw IllegalStateException("WordViews.wordRow is not in the build")
}

/** A lesson, by its title (kind 14). */
class Lesson(@JvmField val title: String)

class LessonItem(@JvmField val lesson: Lesson)

object LessonViews {
    /** A lesson's title line. */
    @JvmStatic
    fun titleText(title: String, composer: Composer, changed: Int) {
        Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142)
    }
}
