/*
 * Writes a 256-byte file and checks that MappedFileSegment feeds both digests a region counted
 * from the segment's own start, not from the start of the file.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MappedFileSegmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void digestsTheRegionRelativeToTheSegmentOffset() throws Exception {
        // Each byte holds its own index, so a region shifted by even one byte would digest
        // differently.
        byte[] content = new byte[256];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        File file = folder.newFile();
        Files.write(file.toPath(), content);
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            MessageDigest[] digests = {MessageDigest.getInstance("SHA-256"), MessageDigest.getInstance("MD5")};
            // The segment starts at file offset 100 and is 50 long. Region offset 10 with length
            // 20 therefore covers file bytes 110 through 129, which is what copyOfRange(110, 130)
            // takes.
            new MappedFileSegment(channel, 100, 50).updateDigests(digests, 10, 20);
            byte[] region = Arrays.copyOfRange(content, 110, 130);
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(region), digests[0].digest());
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(region), digests[1].digest());
        }
    }
}
