// Stand-in for the phone's microphone, played on Robolectric's MediaRecorder (which records into no file): a recording
// to an AAC (ADTS) file holds silence for as long as it ran on the app's clock, one frame per 1024 samples. Used by the
// tests and the start command (push-to-talk to a camera).
package devicestandin

import android.media.MediaRecorder
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {

    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        super.stop()
        val path = outputPath ?: return
        val rate = audioSamplingRate.takeIf { it > 0 } ?: 16000
        val frames = ((SystemClock.uptimeMillis() - startedAt) * rate / 1000 / 1024).toInt()
        File(path).outputStream().use { out -> repeat(frames) { out.write(silentFrame(rate)) } }
    }

    /** One ADTS frame (7-byte header, no CRC) of an AAC-LC mono raw block with no spectral data: silence. */
    private fun silentFrame(rate: Int): ByteArray {
        val index = RATES.indexOf(rate).takeIf { it >= 0 } ?: 8
        val length = 7 + BLOCK.size
        val header = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), (0x40 or (index shl 2)).toByte(), (0x40 or (length shr 11)).toByte(),
            (length shr 3).toByte(), ((length and 7) shl 5 or 0x1F).toByte(), 0xFC.toByte())
        return header + BLOCK
    }

    private companion object {
        val RATES = listOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000)
        /** A single channel element with max_sfb 0 and no tools, then the end element. */
        val BLOCK = byteArrayOf(0, 0, 0, 7)
    }
}
