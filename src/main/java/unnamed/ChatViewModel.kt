package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/*
 * The chat that SuspendTask kinds 17, 24 and the last act on, written from their reads; nothing makes it yet. Its
 * answers come from the sender its maker hands in (no file names a chat endpoint).
 */

/** A message of a conversation: [conversationId] once the server has opened one. */
class ChatMessage(@JvmField val conversationId: String?, @JvmField val text: String?)

/** An action held until the chat can run it (kind 17): a retry of the last request, or a session started with [payload]. */
class ChatPendingAction(@JvmField val isRetry: Boolean, @JvmField val payload: String?)

/** A request and what it sent: its message and its text. */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

data class ChatUiState(
    @JvmField val messages: List<ChatMessage> = emptyList(),
    @JvmField val sending: Boolean = false,
    @JvmField val pendingAction: ChatPendingAction? = null,
    @JvmField val error: Throwable? = null,
)

/** The chat's connection: being opened, or open ([ready] once it takes messages). */
object ConnectingState

class ConnectedState(@JvmField val ready: Boolean)

class ChatViewModel(
    private val send: suspend (conversationId: String?, text: String?) -> ChatMessage,
    @JvmField val isOnline: Action,
    private val scope: CoroutineScope,
) {
    @JvmField val uiState = MutableState2(ChatUiState())
    @JvmField val connectionState = MutableState2(ConnectedState(true))
    @JvmField var job: JobHandle? = null
    @JvmField var lastRequest: ValuePair? = null

    /** A new conversation, opened with [payload] as its first text when there is one. */
    fun startSession(payload: String?) = request(null, payload)

    /** [text] sent again in the conversation [conversationId]. */
    fun resend(conversationId: String, text: String?) = request(conversationId, text)

    /**
     * Sends [text]; the answer joins the messages. A failure is kept with the action that tries it again: a resend once
     * the conversation is open, else a new session with the text.
     */
    private fun request(conversationId: String?, text: String?) {
        lastRequest = ValuePair(ChatMessage(conversationId, text), text)
        uiState.value = (uiState.value as ChatUiState).copy(sending = true, pendingAction = null, error = null)
        val body: suspend CoroutineScope.() -> Unit = {
            try {
                val answer = send(conversationId, text)
                lastRequest = ValuePair(ChatMessage(answer.conversationId ?: conversationId, text), text)
                val state = uiState.value as ChatUiState
                uiState.value = state.copy(messages = state.messages + answer, sending = false)
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                val retry = ChatPendingAction(conversationId != null, text)
                uiState.value = (uiState.value as ChatUiState).copy(sending = false, pendingAction = retry, error = failure)
            }
        }
        job = ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, body, 3)
    }
}
