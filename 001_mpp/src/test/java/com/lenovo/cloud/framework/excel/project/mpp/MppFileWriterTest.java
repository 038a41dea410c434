package com.lenovo.cloud.framework.excel.project.mpp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.mpxj.ProjectFile;
import org.mpxj.Relation;
import org.mpxj.RelationType;
import org.mpxj.Resource;
import org.mpxj.Task;

class MppFileWriterTest {

    /** header 512 + FAT 65536 + directory 1024 + project 32768 */
    private static final int TASK_BLOCK = 99840;

    @Test
    void writesProjectAsFixedSizeLayout() throws Exception {
        ProjectFile project = new ProjectFile();
        Task design = project.addTask();
        design.setName("Design");
        Task build = project.addTask();
        build.setName("Build");
        build.addPredecessor(new Relation.Builder().predecessorTask(design).successorTask(build).type(RelationType.FINISH_START));
        Resource engineer = project.addResource();
        engineer.setName("Engineer");
        build.addResourceAssignment(engineer);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MppFileWriter.write(project, out);
        byte[] bytes = out.toByteArray();

        assertEquals(231424, bytes.length);
        assertArrayEquals(new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1}, Arrays.copyOf(bytes, 8));
        ByteBuffer tasks = ByteBuffer.wrap(bytes, TASK_BLOCK, 65536).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(2, tasks.getInt(TASK_BLOCK));
        assertEquals(design.getID(), tasks.getInt(TASK_BLOCK + 4));
        int nameLength = tasks.getShort(TASK_BLOCK + 8);
        assertEquals("Design", new String(bytes, TASK_BLOCK + 10, nameLength, StandardCharsets.UTF_16LE));
    }

    @Test
    void nullArgumentsFail() {
        assertThrows(IllegalArgumentException.class, () -> MppFileWriter.write(null, new ByteArrayOutputStream()));
        assertThrows(IllegalArgumentException.class, () -> MppFileWriter.write(new ProjectFile(), null));
    }
}
