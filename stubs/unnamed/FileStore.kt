// Stand-in: DataStore's OkioStorage as the file reads reach it: FileStore holds the file system (backend), which hands
// on to okio's FileSystem (FileSystemBackend.openSource); IoHelpers.readAllBytes reads a source to its end, through okio.
package unnamed

import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer

class FileStore(@JvmField val backend: Any?)

class FileSystemBackend(private val fileSystem: FileSystem) {
    fun openSource(path: Path): Source = fileSystem.source(path)
}

object IoHelpers {
    @JvmStatic
    fun readAllBytes(source: Source): ByteArray = source.buffer().readByteArray()
}
