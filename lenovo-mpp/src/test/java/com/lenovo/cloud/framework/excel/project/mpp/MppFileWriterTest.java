/*
 * Checks the byte layout MppFileWriter produces for a ProjectFile by reading fixed offsets from
 * the output. Each test writes through a helper that pins the default time zone for the call. It
 * then follows the Tasks directory entry to the task block and reads the record count and
 * fixed-size records. Only the task block grows once its 300-byte records outgrow 65536 bytes. A
 * separate test expects IllegalArgumentException for a null project or stream.
 */
package com.lenovo.cloud.framework.excel.project.mpp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.mpxj.ProjectFile;
import org.mpxj.Relation;
import org.mpxj.RelationType;
import org.mpxj.Resource;
import org.mpxj.Task;

class MppFileWriterTest {

    /** header 512 + FAT 65536 + directory 1024 + project 32768 */
    private static final int TASK_BLOCK = 99840;

    /** the third directory entry, "Tasks" */
    private static final int TASK_ENTRY = 512 + 65536 + 2 * 128;

    /** a task record without predecessors */
    private static final int RECORD = 300;

    @Test
    void writesProjectAsFixedSizeLayout() throws Exception {
        ProjectFile project = new ProjectFile();
        Task phase = project.addTask();
        phase.setName("Phase");
        Task design = phase.addTask();
        design.setName("Design");
        design.setStart(LocalDateTime.of(2024, 1, 1, 6, 0));
        Task build = phase.addTask();
        build.setName("Build");
        build.addPredecessor(new Relation.Builder().predecessorTask(design).successorTask(build).type(RelationType.FINISH_START));
        Resource engineer = project.addResource();
        engineer.setName("Engineer");
        build.addResourceAssignment(engineer);

        byte[] bytes = write(project);

        // Three tasks need only 4 + 3*300 = 904 bytes, so the task block stays at 65536 bytes and
        // the file keeps its base size.
        assertEquals(231424, bytes.length);
        assertArrayEquals(new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1}, Arrays.copyOf(bytes, 8));
        ByteBuffer file = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Fields are little-endian: offset 116 holds a start sector, where sector n begins at byte
        // 512 + n*512, and offset 120 holds the stream length.
        assertEquals(12, file.getShort(TASK_ENTRY + 64));
        assertEquals(TASK_BLOCK, 512 + file.getInt(TASK_ENTRY + 116) * 512);
        assertEquals(65536, file.getInt(TASK_ENTRY + 120));
        assertEquals(3, file.getInt(TASK_BLOCK));
        // Phase, the first record, has no predecessors, so it spans exactly RECORD bytes and
        // Design starts right after it.
        int second = TASK_BLOCK + 4 + RECORD;
        assertEquals(design.getID(), file.getInt(second));
        assertEquals("Design", new String(bytes, second + 6, file.getShort(second + 4), StandardCharsets.UTF_16LE));
        // The start is stored as a double at record offset 36, and its value depends on the zone
        // pinned in write().
        assertEquals(45292.25, file.getDouble(second + 36));
    }

    @Test
    void growsTheTaskBlockForLargeProjects() throws Exception {
        ProjectFile project = new ProjectFile();
        for (int i = 1; i <= 300; i++) {
            project.addTask().setName("Task " + i);
        }
        project.addResource().setName("Engineer");

        byte[] bytes = write(project);

        // Worked example: 4 + 300*300 = 90004 bytes, rounded up to whole 512-byte sectors, gives
        // 90112, so the file is 231424 - 65536 + 90112 = 256000 bytes.
        int taskBlockSize = (4 + 300 * RECORD + 511) / 512 * 512;
        assertEquals(231424 - 65536 + taskBlockSize, bytes.length);
        ByteBuffer file = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(taskBlockSize, file.getInt(TASK_ENTRY + 120));
        assertEquals(300, file.getInt(TASK_BLOCK));
        int last = TASK_BLOCK + 4 + 299 * RECORD;
        assertEquals("Task 300", new String(bytes, last + 6, file.getShort(last + 4), StandardCharsets.UTF_16LE));
        // The next directory entry, 128 bytes on, locates the resource block, which starts with
        // the resource count.
        int resources = 512 + file.getInt(TASK_ENTRY + 128 + 116) * 512;
        assertEquals(1, file.getInt(resources));
    }

    private static byte[] write(ProjectFile project) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Fixing the zone makes stored dates the same on every host, and finally restores the
        // previous default for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MppFileWriter.write(project, out);
            return out.toByteArray();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void nullArgumentsFail() {
        assertThrows(IllegalArgumentException.class, () -> MppFileWriter.write(null, new ByteArrayOutputStream()));
        assertThrows(IllegalArgumentException.class, () -> MppFileWriter.write(new ProjectFile(), null));
    }
}
