/*
 * Maps a cache key to its file by hex-encoding the key's bytes and splitting the result into
 * nested directories, each holding a file named "c".
 */
package disccache

import java.io.File

internal object CacheFiles {
    fun fileForKey(rootDir: File, key: String, ensureExists: Boolean): File {
        val hexadecimal = key.toByteArray().joinToString("", transform = ByteHexFormatter)
        // Splitting into 50-character chunks keeps each name short, so a 60-byte key (120 hex
        // characters) gives directories of 50, 50 and 20.
        val path = hexadecimal.chunked(50).joinToString(File.separator)

        var dir = File(rootDir, path)
        if (ensureExists && !dir.exists()) {
            dir.mkdirs()
        }

        return File(dir, "c")
    }
}
