/*
 * Suspension state for PdfRenderPipeline.readDescriptor: it keeps the owning pipeline, a
 * descriptor slot, the resumed result and a label, and on resume re-enters readDescriptor with
 * itself.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorContinuation extends Continuation2 {
	public final PdfRenderPipeline owner;
	public ParcelFileDescriptor fileDescriptor;
	public Object result;
	public int label;

	public FileDescriptorContinuation(PdfRenderPipeline themeColors, Continuation2 continuation) {
		super(continuation);
		this.owner = themeColors;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit is set on the label before re-entering readDescriptor.
		this.label |= Integer.MIN_VALUE;
		return PdfRenderPipeline.readDescriptor(this.owner, null, this);
	}
}
