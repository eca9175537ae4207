/*
 * Value object for a request to open a virtual camera, carrying shared camera ids, a graph
 * listener and a foreground observer. Equality and hashing use all four fields.
 */
package unnamed;

import java.util.List;

public final class RequestOpenEvent extends CameraEvent {
   public final VirtualCamera virtualCamera;
   public final List sharedCameraIds;
   public final GraphListener graphListener;
   public final ForegroundObserver foregroundObserver;

   public RequestOpenEvent(VirtualCamera virtualCamera, List sharedCameraIds, GraphListener graphListener, ForegroundObserver foregroundObserver) {
      this.virtualCamera = virtualCamera;
      this.sharedCameraIds = sharedCameraIds;
      this.graphListener = graphListener;
      this.foregroundObserver = foregroundObserver;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RequestOpenEvent) {
         RequestOpenEvent event = (RequestOpenEvent) other;
         // Camera, listener and observer compare by identity; only the id list compares with
         // equals, so two lists with the same ids in order match.
         if (this.virtualCamera != event.virtualCamera) {
            return false;
         } else if (!this.sharedCameraIds.equals(event.sharedCameraIds)) {
            return false;
         } else if (this.graphListener != event.graphListener) {
            return false;
         } else {
            return this.foregroundObserver == event.foregroundObserver;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int listHash = StringBuilders.hashObject(this.virtualCamera.hashCode() * 31, 31, this.sharedCameraIds);
      // A constant false is folded in at the spot toString labels isPrewarm, so it shifts every
      // hash by the same amount.
      int prewarmHash = Builders2.hashBoolean((this.graphListener.hashCode() + listHash) * 31, 31, false);
      return this.foregroundObserver.hashCode() + prewarmHash;
   }

   @Override
   public final String toString() {
      // isPrewarm is printed as the fixed text false, matching the constant in hashCode.
      return "RequestOpen(virtualCamera=" + this.virtualCamera + ", sharedCameraIds=" + this.sharedCameraIds + ", graphListener=" + this.graphListener
            + ", isPrewarm=false, isForegroundObserver=" + this.foregroundObserver + ")";
   }
}
