// Stand-in name: the minifier's name for com.bumptech.glide.load.resource.bitmap.CenterCrop.
package x1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class g extends CenterCrop {}
