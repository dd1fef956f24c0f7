/*
 * Builds the segment with a given id after last, sharing last's channel, with zero pointers.
 */
package app.channel

internal val SegmentCreator: (Long, ChannelSegment) -> ChannelSegment = { id, last ->
    ChannelSegment(id, last, last.channel!!, 0)
}
