// Stand-in: Media3's DataSourceBitmapLoader.Builder under a renamed name: the largest artwork size.
package unnamed;

import android.content.Context;

public final class ImageLoaderBuilder {
    public final Context context;
    public int maxSize;
    public boolean built;

    public ImageLoaderBuilder(Context context, int mask) {
        this.context = context;
    }
}
