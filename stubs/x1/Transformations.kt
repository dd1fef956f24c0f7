// Stand-in name: the minifier's name z_2 for com.bumptech.glide.load.resource.bitmap.RoundedCorners, which the
// callers create without arguments (the thumbnails' corner radius, in pixels, is set here).
package x1

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

private const val THUMBNAIL_CORNER_RADIUS_PX = 16

fun z_2(): RoundedCorners = RoundedCorners(THUMBNAIL_CORNER_RADIUS_PX)
