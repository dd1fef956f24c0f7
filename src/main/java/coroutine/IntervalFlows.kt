package coroutine

import java.io.IOException
import okio.FileSystem
import okio.Path

object IntervalFlows {
    /**
     * Yields [path] and, for a directory, everything below it, in pre- or post-order. [stack]
     * holds the directories being walked so a symlink cycle is detected when links are followed.
     */
    @JvmStatic
    suspend fun SequenceScope<Path>.collect(
        fileSystem: FileSystem,
        stack: ArrayDeque<Path>,
        path: Path,
        followSymlinks: Boolean,
        postorder: Boolean
    ) {
        if (!postorder) yield(path)
        val children = fileSystem.listOrNull(path).orEmpty()
        if (children.isNotEmpty()) {
            var target = path
            var symlinkCount = 0
            while (true) {
                if (followSymlinks && target in stack) throw IOException("symlink cycle at $path")
                val link = fileSystem.metadataOrNull(target)?.symlinkTarget ?: break
                target = target.parent?.resolve(link) ?: link
                symlinkCount++
            }
            if (followSymlinks || symlinkCount == 0) {
                stack.addLast(target)
                try {
                    for (child in children) collect(fileSystem, stack, child, followSymlinks, postorder)
                } finally {
                    stack.removeLast()
                }
            }
        }
        if (postorder) yield(path)
    }
}
