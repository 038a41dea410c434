/*
 * Serializes an mpxj ProjectFile into fixed-size binary blocks that are written one after another
 * to an OutputStream. write() checks its arguments, then calls the block writers in a set order: a
 * 512-byte header, a FAT table, a directory whose entries give each stream's start sector and
 * size, then the project properties, tasks, resources, assignments and a footer. No offsets are
 * passed between the calls. The directory derives start sectors from the same sizes the block
 * writers use, and getTaskStreamSize is shared by the directory and the task writer so the two
 * agree. Each block is built in a zero-filled byte array through little-endian ByteBuffer views,
 * and a null value leaves its fixed-width slot zero instead of being skipped, so every record
 * keeps the same offsets.
 */
package com.lenovo.cloud.framework.excel.project.mpp;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.mpxj.ProjectFile;
import org.mpxj.ProjectProperties;
import org.mpxj.Relation;
import org.mpxj.Resource;
import org.mpxj.ResourceAssignment;
import org.mpxj.ResourceType;
import org.mpxj.Task;
import org.mpxj.TaskMode;
import org.mpxj.TaskType;

/**
 * @Description: MPP文件写入器
 */
@Slf4j
public class MppFileWriter {

    /**
     * MPP文件版本常量
     */
    private static final int MPP_FILE_VERSION = 12;

    /**
     * MPP文件签名
     */
    private static final byte[] MPP_FILE_SIGNATURE = {
            (byte)0xD0, (byte)0xCF, (byte)0x11, (byte)0xE0, (byte)0xA1, (byte)0xB1, (byte)0x1A, (byte)0xE1
    };

    /**
     * MPP文件签名 (Project
     */
    private static final byte[] MPP_FILE_PROJECT_SIGNATURE = {
            (byte)0x50, (byte)0x72, (byte)0x6F, (byte)0x6A, (byte)0x65, (byte)0x63, (byte)0x74, (byte)0x00
    };

    /**
     * MPP文件头大小
     */
    private static final int MPP_FILE_HEADER_SIZE = 512;

    /**
     * MPP文件扇区大小
     */
    private static final int MPP_FILE_SECTOR_SIZE = 512;

    /**
     * MPP文件目录项大小
     */
    private static final int MPP_FILE_DIRECTORY_ENTRY_SIZE = 128;

    /**
     * MPP文件目录项名称大小
     */
    private static final int MPP_FILE_DIRECTORY_NAME_SIZE = 32;

    /**
     * MPP文件目录项数量
     */
    private static final int MPP_FILE_DIRECTORY_ENTRY_COUNT = 7;

    /**
     * MPP文件最小扇区数量
     */
    private static final int MPP_FILE_MIN_SECTORS = 128;

    /**
     * MPP文件项目数据扇区数量
     */
    private static final int MPP_FILE_PROJECT_SECTORS = 64;

    /**
     * MPP文件任务数据扇区数量
     */
    private static final int MPP_FILE_TASK_SECTORS = 128;

    /**
     * MPP文件资源数据扇区数量
     */
    private static final int MPP_FILE_RESOURCE_SECTORS = 64;

    /**
     * MPP文件分配数据扇区数量
     */
    private static final int MPP_FILE_ASSIGNMENT_SECTORS = 64;

    /**
     * MPP文件日历数据扇区数量
     */
    private static final int MPP_FILE_CALENDAR_SECTORS = 32;

    /**
     * MPP文件视图数据扇区数量
     */
    private static final int MPP_FILE_VIEW_SECTORS = 32;

    /**
     * MPP文件项目数据签名
     */
    private static final int MPP_FILE_PROJECT_SIGNATURE_VALUE = 0x00000001;

    /**
     * MPP文件项目数据版本
     */
    private static final int MPP_FILE_PROJECT_VERSION = 12;

    /**
     * MPP文件项目数据格式版本
     */
    private static final int MPP_FILE_PROJECT_FORMAT_VERSION = 1;

    /**
     * MPP文件项目数据头大小
     */
    private static final int MPP_FILE_PROJECT_HEADER_SIZE = 64;

    /**
     * MPP文件项目数据数据大小
     */
    private static final int MPP_FILE_PROJECT_DATA_SIZE = 128;

    /**
     * MPP文件项目数据视图大小
     */
    private static final int MPP_FILE_PROJECT_VIEW_SIZE = 32;

    /**
     * MPP文件项目数据过滤器大小
     */
    private static final int MPP_FILE_PROJECT_FILTER_SIZE = 32;

    /**
     * MPP文件项目数据分组大小
     */
    private static final int MPP_FILE_PROJECT_GROUP_SIZE = 32;

    /**
     * MPP文件项目数据表格大小
     */
    private static final int MPP_FILE_PROJECT_TABLE_SIZE = 32;

    /**
     * MPP文件项目数据资源大小
     */
    private static final int MPP_FILE_PROJECT_RESOURCE_SIZE = 32;

    /**
     * MPP文件项目数据任务大小
     */
    private static final int MPP_FILE_PROJECT_TASK_SIZE = 32;

    /**
     * MPP文件项目数据分配大小
     */
    private static final int MPP_FILE_PROJECT_ASSIGNMENT_SIZE = 32;

    /**
     * MPP文件项目数据日历大小
     */
    private static final int MPP_FILE_PROJECT_CALENDAR_SIZE = 32;

    /**
     * MPP文件项目数据标志
     */
    private static final int MPP_FILE_PROJECT_FLAGS = 0x00000001;

    /**
     * MPP文件项目数据选项
     */
    private static final int MPP_FILE_PROJECT_OPTIONS = 0x00000001;

    /**
     * MPP文件项目数据设置
     */
    private static final int MPP_FILE_PROJECT_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据视图设置
     */
    private static final int MPP_FILE_PROJECT_VIEW_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据过滤器设置
     */
    private static final int MPP_FILE_PROJECT_FILTER_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据分组设置
     */
    private static final int MPP_FILE_PROJECT_GROUP_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据表格设置
     */
    private static final int MPP_FILE_PROJECT_TABLE_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据资源设置
     */
    private static final int MPP_FILE_PROJECT_RESOURCE_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据任务设置
     */
    private static final int MPP_FILE_PROJECT_TASK_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据分配设置
     */
    private static final int MPP_FILE_PROJECT_ASSIGNMENT_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据日历设置
     */
    private static final int MPP_FILE_PROJECT_CALENDAR_SETTINGS = 0x00000001;

    /**
     * MPP文件项目数据类型
     */
    private static final int MPP_FILE_PROJECT_TYPE = 0x00000001;

    /**
     * MPP文件项目数据状态
     */
    private static final int MPP_FILE_PROJECT_STATUS = 0x00000001;

    /**
     * MPP文件项目数据日历ID
     */
    private static final int MPP_FILE_PROJECT_CALENDAR_ID = 0x00000001;

    /**
     * MPP文件任务数据标志
     */
    private static final int MPP_TASK_FLAG_MANUAL = 0x00000001;

    /**
     * MPP文件任务数据标志 (Auto
     */
    private static final int MPP_TASK_FLAG_AUTO = 0x00000002;

    /**
     * MPP文件任务数据标志 (Fixed Duration
     */
    private static final int MPP_TASK_FLAG_FIXED_DURATION = 0x00000004;

    /**
     * MPP文件任务数据标志 (Fixed Units
     */
    private static final int MPP_TASK_FLAG_FIXED_UNITS = 0x00000008;

    /**
     * MPP文件任务数据标志 (Fixed Work
     */
    private static final int MPP_TASK_FLAG_FIXED_WORK = 0x00000010;

    /**
     * MPP文件任务数据标志 (Milestone
     */
    private static final int MPP_TASK_FLAG_MILESTONE = 0x00000020;

    /**
     * MPP文件任务数据标志 (Summary
     */
    private static final int MPP_TASK_FLAG_SUMMARY = 0x00000040;

    /**
     * MPP文件任务数据标志 (Critical
     */
    private static final int MPP_TASK_FLAG_CRITICAL = 0x00000080;

    /**
     * MPP文件任务数据标志 (Marked
     */
    private static final int MPP_TASK_FLAG_MARKED = 0x00000100;

    /**
     * MPP文件任务数据标志 (Rollup
     */
    private static final int MPP_TASK_FLAG_ROLLUP = 0x00000200;

    /**
     * MPP文件任务数据标志 (External
     */
    private static final int MPP_TASK_FLAG_EXTERNAL = 0x00000800;

    /**
     * MPP文件任务数据标志 (Subproject
     */
    private static final int MPP_TASK_FLAG_SUBPROJECT = 0x00001000;

    /**
     * MPP文件任务数据标志 (Subproject Readonly
     */
    private static final int MPP_TASK_FLAG_SUBPROJECT_READONLY = 0x00002000;

    /**
     * MPP文件任务数据标志 (Subproject Linked
     */
    private static final int MPP_TASK_FLAG_SUBPROJECT_LINKED = 0x00004000;

    /**
     * MPP文件任务数据标志 (Subproject Embedded
     */
    private static final int MPP_TASK_FLAG_SUBPROJECT_EMBEDDED = 0x00008000;

    /**
     * MPP文件资源数据标志
     */
    private static final int MPP_RESOURCE_FLAG_GENERIC = 0x00000001;

    /**
     * MPP文件资源数据标志 (Inactive
     */
    private static final int MPP_RESOURCE_FLAG_INACTIVE = 0x00000002;

    /**
     * MPP文件资源数据标志 (Overallocated
     */
    private static final int MPP_RESOURCE_FLAG_OVERALLOCATED = 0x00000004;

    /**
     * MPP文件资源数据标志 (Max Units
     */
    private static final int MPP_RESOURCE_FLAG_MAX_UNITS = 0x00000008;

    /**
     * MPP文件资源数据标志 (Peak Units
     */
    private static final int MPP_RESOURCE_FLAG_PEAK_UNITS = 0x00000010;

    /**
     * MPP文件资源数据标志 (Can Level
     */
    private static final int MPP_RESOURCE_FLAG_CAN_LEVEL = 0x00000020;

    /**
     * MPP文件资源数据标志 (Accrue At
     */
    private static final int MPP_RESOURCE_FLAG_ACCRUE_AT = 0x00000040;

    /**
     * MPP文件资源数据标志 (Work Group
     */
    private static final int MPP_RESOURCE_FLAG_WORK_GROUP = 0x00000080;

    /**
     * MPP文件资源数据标志 (Budget
     */
    private static final int MPP_RESOURCE_FLAG_BUDGET = 0x00000100;

    /**
     * MPP文件资源数据标志 (Cost Center
     */
    private static final int MPP_RESOURCE_FLAG_COST_CENTER = 0x00000200;

    /**
     * MPP文件资源数据标志 (Cost Rate Table
     */
    private static final int MPP_RESOURCE_FLAG_COST_RATE_TABLE = 0x00000400;

    /**
     * MPP文件资源数据标志 (Cost Per Use
     */
    private static final int MPP_RESOURCE_FLAG_COST_PER_USE = 0x00000800;

    /**
     * MPP文件资源数据标志 (Cost Accumulate
     */
    private static final int MPP_RESOURCE_FLAG_COST_ACCUMULATE = 0x00001000;

    /**
     * MPP文件资源数据标志 (Cost Override
     */
    private static final int MPP_RESOURCE_FLAG_COST_OVERRIDE = 0x00002000;

    /**
     * MPP文件资源数据标志 (Cost Center Override
     */
    private static final int MPP_RESOURCE_FLAG_COST_CENTER_OVERRIDE = 0x00004000;

    /**
     * MPP文件资源数据标志 (Cost Rate Table Override
     */
    private static final int MPP_RESOURCE_FLAG_COST_RATE_TABLE_OVERRIDE = 0x00008000;

    /**
     * MPP文件分配数据标志
     */
    private static final int MPP_ASSIGNMENT_FLAG_CONFIRMED = 0x00000001;

    /**
     * MPP文件分配数据标志 (Updated
     */
    private static final int MPP_ASSIGNMENT_FLAG_UPDATED = 0x00000002;

    /**
     * MPP文件分配数据标志 (Overallocated
     */
    private static final int MPP_ASSIGNMENT_FLAG_OVERALLOCATED = 0x00000004;

    /**
     * MPP文件分配数据标志 (Leveling Delay
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY = 0x00000008;

    /**
     * MPP文件分配数据标志 (Leveling Delay Units
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_UNITS = 0x00000010;

    /**
     * MPP文件分配数据标志 (Leveling Delay Format
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_FORMAT = 0x00000020;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Estimated
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_ESTIMATED = 0x00000040;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Manual
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_MANUAL = 0x00000080;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Auto
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_AUTO = 0x00000100;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Fixed
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_FIXED = 0x00000200;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Variable
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_VARIABLE = 0x00000400;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Elapsed
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_ELAPSED = 0x00000800;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Calendar
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_CALENDAR = 0x00001000;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is 24 Hours
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_24_HOURS = 0x00002000;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Days
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_DAYS = 0x00004000;

    /**
     * MPP文件分配数据标志 (Leveling Delay Is Weeks
     */
    private static final int MPP_ASSIGNMENT_FLAG_LEVELING_DELAY_IS_WEEKS = 0x00008000;

    /**
     * MPP文件目录项类型
     */
    private static final int MPP_DIRECTORY_ENTRY_TYPE_ROOT = 5;

    /**
     * MPP文件目录项类型 (Stream
     */
    private static final int MPP_DIRECTORY_ENTRY_TYPE_STREAM = 2;

    /**
     * MPP文件目录项类型 (Storage
     */
    private static final int MPP_DIRECTORY_ENTRY_TYPE_STORAGE = 1;

    /**
     * MPP文件目录项类型 (Empty
     */
    private static final int MPP_DIRECTORY_ENTRY_TYPE_EMPTY = 0;

    /**
     * MPP文件目录项名称
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_ROOT = "Root Entry";

    /**
     * MPP文件目录项名称 (Project Properties
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_PROJECT = "Project";

    /**
     * MPP文件目录项名称 (Tasks
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_TASK = "Task";

    /**
     * MPP文件目录项名称 (Resources
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_RESOURCE = "Resource";

    /**
     * MPP文件目录项名称 (Assignments
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_ASSIGNMENT = "Assignment";

    /**
     * MPP文件目录项名称 (Calendar
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_CALENDAR = "Calendar";

    /**
     * MPP文件目录项名称 (View
     */
    private static final String MPP_DIRECTORY_ENTRY_NAME_VIEW = "View";

    /**
     * MPP文件目录项ID
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_ROOT = 0;

    /**
     * MPP文件目录项ID (Project Properties
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_PROJECT = 1;

    /**
     * MPP文件目录项ID (Tasks
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_TASK = 2;

    /**
     * MPP文件目录项ID (Resources
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_RESOURCE = 3;

    /**
     * MPP文件目录项ID (Assignments
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_ASSIGNMENT = 4;

    /**
     * MPP文件目录项ID (Calendar
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_CALENDAR = 5;

    /**
     * MPP文件目录项ID (View
     */
    private static final int MPP_DIRECTORY_ENTRY_ID_VIEW = 6;

    /**
     * MPP文件目录项左子节点
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_ROOT = -1;

    /**
     * MPP文件目录项左子节点 (Project Properties
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_PROJECT = -1;

    /**
     * MPP文件目录项左子节点 (Tasks
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_TASK = -1;

    /**
     * MPP文件目录项左子节点 (Resources
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_RESOURCE = -1;

    /**
     * MPP文件目录项左子节点 (Assignments
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_ASSIGNMENT = -1;

    /**
     * MPP文件目录项左子节点 (Calendar
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_CALENDAR = -1;

    /**
     * MPP文件目录项左子节点 (View
     */
    private static final int MPP_DIRECTORY_ENTRY_LEFT_CHILD_VIEW = -1;

    /**
     * MPP文件目录项右子节点
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_ROOT = -1;

    /**
     * MPP文件目录项右子节点 (Project Properties
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_PROJECT = -1;

    /**
     * MPP文件目录项右子节点 (Tasks
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_TASK = -1;

    /**
     * MPP文件目录项右子节点 (Resources
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_RESOURCE = -1;

    /**
     * MPP文件目录项右子节点 (Assignments
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_ASSIGNMENT = -1;

    /**
     * MPP文件目录项右子节点 (Calendar
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_CALENDAR = -1;

    /**
     * MPP文件目录项右子节点 (View
     */
    private static final int MPP_DIRECTORY_ENTRY_RIGHT_CHILD_VIEW = -1;

    /**
     * MPP文件目录项子节点
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_ROOT = 1;

    /**
     * MPP文件目录项子节点 (Project Properties
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_PROJECT = -1;

    /**
     * MPP文件目录项子节点 (Tasks
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_TASK = -1;

    /**
     * MPP文件目录项子节点 (Resources
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_RESOURCE = -1;

    /**
     * MPP文件目录项子节点 (Assignments
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_ASSIGNMENT = -1;

    /**
     * MPP文件目录项子节点 (Calendar
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_CALENDAR = -1;

    /**
     * MPP文件目录项子节点 (View
     */
    private static final int MPP_DIRECTORY_ENTRY_CHILD_VIEW = -1;


    /**
     * 将ProjectFile写入MPP文件格式
     */
    public static void write(ProjectFile projectFile, OutputStream outputStream) throws IOException {
        // This check runs before the try block, so a null argument reaches the caller as
        // IllegalArgumentException rather than being wrapped in an IOException. Nothing has been
        // written to the stream when it throws.
        if (projectFile == null || outputStream == null) {
            throw new IllegalArgumentException("ProjectFile and OutputStream cannot be null");
        }

        // The eight steps must run in this order because no offsets are recorded between blocks.
        // The block sizes are header 512, FAT 65536, directory 1024, project 32768, tasks 65536,
        // resources 32768, assignments 32768 and footer 512, 231424 bytes in total; only the task
        // block grows, by whole sectors, when more tasks than fit in it (218 without predecessors)
        // are written. Any exception in these steps, including an
        // IOException from the stream, is logged and rethrown as a new IOException. Blocks written
        // before the failure stay in the stream, so the caller can be left with a partial file.
        try {
            // 1. 写入OLE2文件头标识（伪头）
            writeOle2Header(outputStream);

            // 2. 写入FAT表（伪FAT表）
            writeFatTable(outputStream);

            // 3. 写入目录结构（伪目录项）
            writeDirectoryStructure(outputStream, getTaskStreamSize(projectFile.getTasks()));

            // 4. 写入项目属性数据
            writeProjectStream(outputStream, projectFile.getProjectProperties());

            // 5. 写入任务数据
            writeTaskStream(outputStream, projectFile.getTasks());

            // 6. 写入资源数据
            writeResourceStream(outputStream, projectFile.getResources());

            // 7. 写入分配数据
            writeAssignmentStream(outputStream, projectFile.getResourceAssignments());

            // 8. 写入文件结束标记
            writeFileFooter(outputStream);
        } catch (Exception e) {
            // The catch takes any Exception. A NullPointerException from a null ID or a null
            // ProjectProperties, an IndexOutOfBoundsException from a full resource or assignment
            // block, and an IOException from the stream all leave as one IOException with the
            // original exception as its cause.
            log.error("写入MPP文件失败", e);
            // If the cause has no message, getMessage() returns null and string concatenation
            // inserts the text null after the colon.
            throw new IOException("写入MPP文件失败: " + e.getMessage(), e);
        }
    }

    /**
     * 写入OLE2文件头
     */
    private static void writeOle2Header(OutputStream outputStream) throws IOException {
        // new byte[] starts out all zero, so every header byte that no put below touches, such as
        // bytes 34 to 43, goes out as zero.
        byte[] header = new byte[MPP_FILE_HEADER_SIZE];

        // 文件签名 (offset 0, 8 bytes)
        System.arraycopy(MPP_FILE_SIGNATURE, 0, header, 0, MPP_FILE_SIGNATURE.length);

        // 保留字段 (offset 8, 16 bytes)
        ByteBuffer.wrap(header, 8, 16)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0).putInt(0).putInt(0).putInt(0);

        // 版本、字节序及扇区位移字段（offset 24-33, 各2字节）
        ByteBuffer.wrap(header, 24, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x003E);
        // ByteBuffer.wrap(array, offset, length) gives a view over the whole array with its
        // position at offset and its limit at offset plus length. Each put therefore lands at that
        // absolute array offset, and a put longer than the window would throw
        // BufferOverflowException instead of spilling into the next field.
        ByteBuffer.wrap(header, 26, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x0003);
        // The int 0xFFFE does not fit in a short, so the cast keeps its low 16 bits. In
        // little-endian order the two bytes written are 0xFE and then 0xFF.
        ByteBuffer.wrap(header, 28, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0xFFFE);
        ByteBuffer.wrap(header, 30, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x0009);
        ByteBuffer.wrap(header, 32, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x0006);

        // 扇区大小（offset 44, 4 bytes）
        ByteBuffer.wrap(header, 44, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_SECTOR_SIZE);

        // 最小扇区数量（offset 48, 4 bytes）
        ByteBuffer.wrap(header, 48, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS);

        // FAT表偏移（offset 52, 4 bytes）
        ByteBuffer.wrap(header, 52, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);

        // 目录项起始偏移（offset 56, 4 bytes）
        ByteBuffer.wrap(header, 56, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);

        // 迷你FAT扇区数量（offset 60, 4 bytes）
        ByteBuffer.wrap(header, 60, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);

        // 迷你FAT偏移（offset 64, 4 bytes）
        ByteBuffer.wrap(header, 64, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);

        // 版本信息（offset 68-75, 8 bytes）
        ByteBuffer.wrap(header, 68, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_VERSION); // 版本
        // The second version word is the literal 1 and is not tied to
        // MPP_FILE_PROJECT_FORMAT_VERSION, so changing that constant leaves this word as it is.
        ByteBuffer.wrap(header, 72, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(1);

        // 项目数据流信息（offset 76-115, 40 bytes）
        ByteBuffer.wrap(header, 76, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_HEADER_SIZE);
        // The ten size fields fill consecutive 4-byte slots from 76 to 115. They use the same
        // constants, in the same order, that writeProjectStream writes from stream offset 20 to
        // 59.
        ByteBuffer.wrap(header, 80, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_DATA_SIZE);
        ByteBuffer.wrap(header, 84, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_VIEW_SIZE);
        ByteBuffer.wrap(header, 88, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FILTER_SIZE);
        ByteBuffer.wrap(header, 92, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_GROUP_SIZE);
        ByteBuffer.wrap(header, 96, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TABLE_SIZE);
        ByteBuffer.wrap(header, 100, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_RESOURCE_SIZE);
        ByteBuffer.wrap(header, 104, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TASK_SIZE);
        ByteBuffer.wrap(header, 108, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_ASSIGNMENT_SIZE);
        ByteBuffer.wrap(header, 112, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_SIZE);

        // 项目设置信息（offset 116-171, 56 bytes）
        ByteBuffer.wrap(header, 116, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FLAGS);
        // Bytes 116 to 171 hold fourteen int constants. writeProjectStream repeats the same
        // fourteen, in the same order, from stream offset 60 to 115.
        ByteBuffer.wrap(header, 120, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_OPTIONS);
        ByteBuffer.wrap(header, 124, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_SETTINGS);
        ByteBuffer.wrap(header, 128, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_VIEW_SETTINGS);
        ByteBuffer.wrap(header, 132, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FILTER_SETTINGS);
        ByteBuffer.wrap(header, 136, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_GROUP_SETTINGS);
        ByteBuffer.wrap(header, 140, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TABLE_SETTINGS);
        ByteBuffer.wrap(header, 144, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_RESOURCE_SETTINGS);
        ByteBuffer.wrap(header, 148, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TASK_SETTINGS);
        ByteBuffer.wrap(header, 152, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_ASSIGNMENT_SETTINGS);
        ByteBuffer.wrap(header, 156, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_SETTINGS);
        ByteBuffer.wrap(header, 160, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TYPE);
        ByteBuffer.wrap(header, 164, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_STATUS);
        ByteBuffer.wrap(header, 168, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_ID);

        // 剩余填充（确保头大小为512字节）
        for (int i = 172; i < MPP_FILE_HEADER_SIZE; i++) {
            header[i] = 0;
        }

        // Exactly 512 bytes are written, which places the FAT block that writeFatTable emits next
        // at stream offset 512.
        outputStream.write(header);
    }

    /**
     * 写入FAT表
     */
    private static void writeFatTable(OutputStream outputStream) throws IOException {
        // The table is 128 sectors of 512 bytes, or 65536 bytes. Neither its size nor its content
        // depends on the project, so every call writes the same FAT block.
        int fatSize = MPP_FILE_SECTOR_SIZE * MPP_FILE_MIN_SECTORS; // 128个扇区的FAT
        byte[] fat = new byte[fatSize];

        // 填充FAT表项（指向下一个扇区或标记链尾）
        int fatIndex = 0;

        // FAT扇区 (0-127)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS); // 跳过FAT扇区
        fatIndex += 4;

        // 目录扇区 (128-134)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT); // 跳过目录扇区
        fatIndex += 4;

        // 项目数据扇区 (135-198)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT + MPP_FILE_PROJECT_SECTORS); // 跳过项目数据扇区
        fatIndex += 4;

        // 任务数据扇区 (199-326)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT + MPP_FILE_PROJECT_SECTORS + MPP_FILE_TASK_SECTORS); // 跳过任务数据扇区
        fatIndex += 4;

        // 资源数据扇区 (327-390)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT + MPP_FILE_PROJECT_SECTORS + MPP_FILE_TASK_SECTORS + MPP_FILE_RESOURCE_SECTORS); // 跳过资源数据扇区
        fatIndex += 4;

        // 分配数据扇区 (391-454)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT + MPP_FILE_PROJECT_SECTORS + MPP_FILE_TASK_SECTORS + MPP_FILE_RESOURCE_SECTORS + MPP_FILE_ASSIGNMENT_SECTORS); // 跳过分配数据扇区
        fatIndex += 4;

        // 日历数据扇区 (455-486)
        ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_MIN_SECTORS + MPP_FILE_DIRECTORY_ENTRY_COUNT + MPP_FILE_PROJECT_SECTORS + MPP_FILE_TASK_SECTORS + MPP_FILE_RESOURCE_SECTORS + MPP_FILE_ASSIGNMENT_SECTORS + MPP_FILE_CALENDAR_SECTORS); // 跳过日历数据扇区
        fatIndex += 4;

        // 目录扇区
        for (int i = 0; i < MPP_FILE_DIRECTORY_ENTRY_COUNT; i++) {
            // From the eighth int on, one chain-end value is written per sector of each region: 7
            // + 64 + 128 + 64 + 64 + 32 + 32 = 391 entries. With the seven totals the table uses
            // 398 ints, or 1592 of its 65536 bytes.
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 项目数据扇区
        for (int i = 0; i < MPP_FILE_PROJECT_SECTORS; i++) {
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 任务数据扇区
        for (int i = 0; i < MPP_FILE_TASK_SECTORS; i++) {
            // This loop always writes MPP_FILE_TASK_SECTORS entries, 128, even when
            // getTaskStreamSize has enlarged the task block for a long task list.
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 资源数据扇区
        for (int i = 0; i < MPP_FILE_RESOURCE_SECTORS; i++) {
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 分配数据扇区
        for (int i = 0; i < MPP_FILE_ASSIGNMENT_SECTORS; i++) {
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 日历数据扇区
        for (int i = 0; i < MPP_FILE_CALENDAR_SECTORS; i++) {
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 视图数据扇区
        for (int i = 0; i < MPP_FILE_VIEW_SECTORS; i++) {
            ByteBuffer.wrap(fat, fatIndex, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFE); // 链尾标记
            fatIndex += 4;
        }

        // 填充剩余FAT表项
        while (fatIndex < fatSize) {
            // Bytes 1592 to 65535 are already zero, so this loop writes zeros over zeros.
            fat[fatIndex++] = 0;
        }

        // The FAT block covers stream bytes 512 to 66047. The directory therefore begins at 66048,
        // which is sector 128 in the numbering writeDirectoryStructure uses (512 + 128 * 512).
        outputStream.write(fat);
    }

    /**
     * 写入目录结构
     */
    private static void writeDirectoryStructure(OutputStream outputStream, int taskStreamSize) throws IOException {
        // 计算目录所需空间：每个目录项128字节
        int directorySize = MPP_FILE_DIRECTORY_ENTRY_COUNT * MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 对齐到扇区边界
        int sectorCount = (directorySize + MPP_FILE_SECTOR_SIZE - 1) / MPP_FILE_SECTOR_SIZE;
        // 7 * 128 = 896 bytes of entries round up to (896 + 511) / 512 = 2 sectors, so the block
        // is 1024 bytes and its last 128 bytes hold no entry.
        int alignedSize = sectorCount * MPP_FILE_SECTOR_SIZE;
        byte[] directory = new byte[alignedSize];

        // entryOffset advances by 128 after each entry. The seven entries fill bytes 0 to 895 in
        // the order root, project, tasks, resources, assignments, calendars and views.
        int entryOffset = 0;

        // The streams follow the FAT and this directory in the order write() puts them; sector n
        // starts at byte 512 + n * 512. The root (no mini stream), calendars and views hold no
        // data, so they get the chain end 0xFFFFFFFE and size 0.
        int projectSector = MPP_FILE_MIN_SECTORS + sectorCount;
        // The task start is the project start plus 64 sectors because writeProjectStream always
        // writes 512 * 64 bytes, whatever the properties hold.
        int taskSector = projectSector + MPP_FILE_PROJECT_SECTORS;
        // getTaskStreamSize always returns a whole number of sectors, so this division is exact.
        // Without growth the starts are project 128 + 2 = 130, tasks 194, resources 194 + 65536 /
        // 512 = 322 and assignments 386. With 219 tasks that have no predecessors, the task block
        // is 66048 bytes, or 129 sectors, which moves resources to 323 and assignments to 387.
        int resourceSector = taskSector + taskStreamSize / MPP_FILE_SECTOR_SIZE;
        int assignmentSector = resourceSector + MPP_FILE_RESOURCE_SECTORS;

        // 根目录项
        writeDirectoryEntry(directory, entryOffset, MPP_DIRECTORY_ENTRY_NAME_ROOT,
                MPP_DIRECTORY_ENTRY_TYPE_ROOT,
                0xFFFFFFFE,
                0, 0);
        // The root passes type 5, the chain-end value as its start sector, size 0 and flags 0.
        // 0xFFFFFFFE is the int -2 in Java, and writeDirectoryEntry stores its four bytes
        // unchanged.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 项目属性目录项
        writeDirectoryEntry(directory, entryOffset, MPP_DIRECTORY_ENTRY_NAME_PROJECT,
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                projectSector,
                MPP_FILE_SECTOR_SIZE * MPP_FILE_PROJECT_SECTORS, 0);
        // The project entry states the full 32768 bytes that writeProjectStream emits, not the 428
        // bytes its fields actually use.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 任务目录项
        writeDirectoryEntry(directory, entryOffset, "Tasks",
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                taskSector,
                taskStreamSize, 0);
        // The task size is the taskStreamSize that write() computed from the same list
        // writeTaskStream later sizes its array from. The entry matches the bytes written only as
        // long as the tasks and their predecessor lists do not change between the two calls.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 资源目录项
        writeDirectoryEntry(directory, entryOffset, "Resources",
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                resourceSector,
                MPP_FILE_SECTOR_SIZE * MPP_FILE_RESOURCE_SECTORS, 0);
        // Only the project entry uses a name constant. The task, resource, assignment, calendar
        // and view entries pass the literals Tasks, Resources, Assignments, Calendars and Views,
        // so changing an MPP_DIRECTORY_ENTRY_NAME_* constant does not rename them.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 分配目录项
        writeDirectoryEntry(directory, entryOffset, "Assignments",
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                assignmentSector,
                MPP_FILE_SECTOR_SIZE * MPP_FILE_ASSIGNMENT_SECTORS, 0);
        // The assignment size is the fixed 32768 bytes of writeAssignmentStream, which never
        // grows.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 日历目录项
        writeDirectoryEntry(directory, entryOffset, "Calendars",
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                0xFFFFFFFE,
                0, 0);
        // With size 0 the calendar and view entries take up no sectors, and write() emits no block
        // for them, so the footer follows the assignment block directly in the stream.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 视图目录项
        writeDirectoryEntry(directory, entryOffset, "Views",
                MPP_DIRECTORY_ENTRY_TYPE_STREAM,
                0xFFFFFFFE,
                0, 0);
        // After the seventh entry, entryOffset is 896.
        entryOffset += MPP_FILE_DIRECTORY_ENTRY_SIZE;

        // 填充剩余目录项
        while (entryOffset < alignedSize) {
            // Bytes 896 to 1023 stay zero, so the spare eighth slot has type field 0, the value of
            // MPP_DIRECTORY_ENTRY_TYPE_EMPTY.
            directory[entryOffset++] = 0;
        }

        // The directory takes stream bytes 66048 to 67071, so the project block written next
        // starts at 67072, which is sector 130.
        outputStream.write(directory);
    }

    /**
     * 写入目录项
     */
    private static void writeDirectoryEntry(byte[] directory, int offset, String name, int type, int startSector, int size, int flags) {
        // 检查边界，避免数组越界
        if (offset + MPP_FILE_DIRECTORY_ENTRY_SIZE > directory.length) {
            // An entry must fit entirely in the array. In the 1024-byte directory, offset 896
            // passes because 896 + 128 = 1024, so an eighth entry would still fit, but a ninth at
            // offset 1024 would throw.
            throw new IllegalArgumentException("Directory entry would exceed buffer size");
        }

        // 目录项名称（最多32字符，UTF-16编码）
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_16LE);
        // The name is copied as raw UTF-16LE. At most 64 bytes are copied, so names over 32
        // UTF-16 units are cut off. The cap of 64 keeps the name from running into the length
        // field at offset 64. "Root Entry" takes 20 bytes, and the rest of the name area stays zero.
        int nameLength = Math.min(nameBytes.length, MPP_FILE_DIRECTORY_NAME_SIZE * 2);
        // UTF_16LE emits no byte order mark, so only the name's code units are copied. The length
        // field written next counts a two-byte terminator that is not copied and reads as zero
        // only because the name area was zero, so Root Entry gives 20 + 2 = 22. Bytes 68 to 115 of
        // each entry are never written here and keep whatever the array held.
        System.arraycopy(nameBytes, 0, directory, offset, nameLength);

        // 名称长度（2字节，按字节计，含结尾的空字符）
        ByteBuffer.wrap(directory, offset + 64, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) (nameLength + 2));

        // 目录项类型（2字节）
        ByteBuffer.wrap(directory, offset + 66, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) type);

        // 起始扇区（4字节）
        ByteBuffer.wrap(directory, offset + 116, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(startSector);

        // 大小（4字节）
        ByteBuffer.wrap(directory, offset + 120, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(size);

        // 标志（4字节）
        ByteBuffer.wrap(directory, offset + 124, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(flags);
    }

    /**
     * 写入项目属性数据
     */
    private static void writeProjectStream(OutputStream outputStream, ProjectProperties props) throws IOException {
        // The block is always 32768 bytes, whatever the properties hold. The fields below end at
        // offset 428 and the rest of the block is zero.
        byte[] project = new byte[MPP_FILE_SECTOR_SIZE * MPP_FILE_PROJECT_SECTORS];
        int offset = 0;

        // 写入MPP数据流签名
        System.arraycopy(MPP_FILE_PROJECT_SIGNATURE, 0, project, offset, MPP_FILE_PROJECT_SIGNATURE.length);
        // After the signature the offset is 8. Each int then adds 4: the signature value, version
        // and format version fill 8 to 19, the size fields 20 to 59, and the settings words 60 to
        // 115.
        offset += MPP_FILE_PROJECT_SIGNATURE.length;

        // 写入签名值
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_SIGNATURE_VALUE);
        // None of the int fields up to offset 116 read from props, so they are identical for every
        // project.
        offset += 4;

        // 写入版本
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_VERSION);
        offset += 4;

        // 写入格式版本号
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FORMAT_VERSION);
        offset += 4;

        // 写入项目头大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_HEADER_SIZE);
        offset += 4;

        // 写入项目数据大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_DATA_SIZE);
        offset += 4;

        // 写入视图大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_VIEW_SIZE);
        offset += 4;

        // 写入过滤器大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FILTER_SIZE);
        offset += 4;

        // 写入分组大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_GROUP_SIZE);
        offset += 4;

        // 写入表格大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TABLE_SIZE);
        offset += 4;

        // 写入资源大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_RESOURCE_SIZE);
        offset += 4;

        // 写入任务大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TASK_SIZE);
        offset += 4;

        // 写入分配大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_ASSIGNMENT_SIZE);
        offset += 4;

        // 写入日历大小
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_SIZE);
        offset += 4;

        // 写入标志
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FLAGS);
        offset += 4;

        // 写入选项
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_OPTIONS);
        offset += 4;

        // 写入设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_SETTINGS);
        offset += 4;

        // 写入视图设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_VIEW_SETTINGS);
        offset += 4;
        // 写入过滤器设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_FILTER_SETTINGS);
        offset += 4;
        // 写入分组设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_GROUP_SETTINGS);
        offset += 4;
        // 写入表格设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TABLE_SETTINGS);
        offset += 4;
        // 写入资源设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_RESOURCE_SETTINGS);
        offset += 4;
        // 写入任务设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TASK_SETTINGS);
        offset += 4;
        // 写入分配设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_ASSIGNMENT_SETTINGS);
        offset += 4;
        // 写入日历设置
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_SETTINGS);
        offset += 4;
        // 写入项目类型
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_TYPE);
        offset += 4;
        // 写入项目状态
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_STATUS);
        offset += 4;
        // 写入日历ID
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(MPP_FILE_PROJECT_CALENDAR_ID);
        offset += 4;
        // 写入项目标题
        writeString(project, offset, props.getProjectTitle(), 32);
        // Each text slot advances by its full width, however short the string is: title at 116,
        // author at 148, company at 180, manager at 212, and the 64-byte comments slot at 244,
        // ending at 308.
        offset += 32;
        // 写入作者
        writeString(project, offset, props.getAuthor(), 32);
        offset += 32;
        // 写入公司
        writeString(project, offset, props.getCompany(), 32);
        offset += 32;
        // 写入经理
        writeString(project, offset, props.getManager(), 32);
        offset += 32;
        // 写入注释
        writeString(project, offset, props.getComments(), 64);
        // After its 2-byte length prefix, a 32-byte slot keeps at most 15 UTF-16 units and the
        // 64-byte comments slot at most 31. Longer values are cut off.
        offset += 64;
        // 写入开始时间
        if (props.getStartDate() != null) {
            // A missing date leaves its 8 bytes zero, which reads back as the double 0.0, the
            // value convertToOleDate gives for 1899-12-30T00:00. The offset still advances after
            // the if, so later fields keep their places.
            double ole = convertToOleDate(props.getStartDate());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        // The start date sits at 308, then finish at 316, creation at 324 and last saved at 332,
        // each 8 bytes wide.
        offset += 8;
        // 写入结束时间
        if (props.getFinishDate() != null) {
            double ole = convertToOleDate(props.getFinishDate());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        offset += 8;
        // 写入创建时间
        if (props.getCreationDate() != null) {
            double ole = convertToOleDate(props.getCreationDate());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        offset += 8;
        // 写入最后修改时间
        if (props.getLastSaved() != null) {
            double ole = convertToOleDate(props.getLastSaved());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        offset += 8;
        // 写入日期格式
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(1);
        // The date-format word at 340 is the literal 1 for every project. The current and status
        // dates follow at 344 and 352, and each stays zero when null.
        offset += 4;
        // 写入当前日期
        if (props.getCurrentDate() != null) {
            double ole = convertToOleDate(props.getCurrentDate());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        offset += 8;
        // 写入状态日期
        if (props.getStatusDate() != null) {
            double ole = convertToOleDate(props.getStatusDate());
            ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
        }
        offset += 8;
        // 写入货币符号
        writeString(project, offset, "标准", 32);
        // The currency slot at 360 always holds the same two-character literal, 4 bytes of
        // UTF-16LE after a length prefix of 4. No property is read for it.
        offset += 32;
        // 写入币种格式
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);
        offset += 4;
        // 写入日期分隔符
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(62);
        // The words 0 and 62 at 392 and 396 are constants and are not taken from props.
        offset += 4;
        // 写入工作日开始时间
        ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(8.0);
        offset += 8;
        // 写入工作日结束时间
        ByteBuffer.wrap(project, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(0.0);
        // The doubles 8.0 and 0.0 at 400 and 408 are fixed as well and do not come from the
        // properties.
        offset += 8;
        // 写入周开始日期
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(-1);
        // The week-start word at 416 is -1, which goes out as four 0xFF bytes.
        offset += 4;
        // 写入财年开始日期
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);
        offset += 4;
        // 写入工作周数量
        ByteBuffer.wrap(project, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);
        // The last field, at 424, ends at 428. The zero loop below then covers the remaining 32340
        // bytes, which were already zero.
        offset += 4;
        // 填充剩余空间
        while (offset < project.length) {
            project[offset++] = 0;
        }
        // This block follows the directory at stream byte 67072, sector 130, which is the start
        // sector of the directory's project entry.
        outputStream.write(project);
    }

    /**
     * 写入字符串（固定长度）
     */
    private static void writeString(byte[] data, int offset, String value, int maxLength) {
        // A null value becomes the empty string, so the prefix is 0 and the slot is left as it
        // was, which is all zero in the freshly allocated arrays of this class.
        if (value == null) {
            value = "";
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_16LE);
        // The prefix counts bytes, not characters. With maxLength 32, a 20-character name is 40
        // bytes, cut to 30, so 15 characters are kept and the prefix reads 30. A character outside
        // the Basic Multilingual Plane takes 4 bytes, so a cut can keep only the first half of its
        // pair.
        int length = Math.min(bytes.length, maxLength - 2); // 留出2字节长度前缀空间
        ByteBuffer.wrap(data, offset, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) length);
        // No terminator is written, so the prefix is the only end marker and the bytes after the
        // copied text keep what the array held. The caller must leave maxLength bytes free from
        // offset; ByteBuffer.wrap or arraycopy throws IndexOutOfBoundsException when the start
        // lies past the array.
        System.arraycopy(bytes, 0, data, offset + 2, length);
    }

    /**
     * 将LocalDateTime转换为OLE日期格式（double）
     */
    private static double convertToOleDate(LocalDateTime dateTime) {
        if (dateTime == null) {
            return 0.0;
        }
        // OLE日期为自1899-12-30起的天数，1970-01-01对应25569
        long oleEpochOffsetDays = 25569L;
        // An OLE date is a wall time, so the LocalDateTime is counted as if in UTC and the result
        // does not depend on the server's zone. 1970-01-01T12:00 gives 43200000 / 86400000.0 +
        // 25569 = 25569.5.
        long millis = dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
        // The division is floating-point, so the time of day becomes the fraction.
        // 1899-12-30T00:00 gives -2209161600000 / 86400000.0 + 25569 = 0.0, and earlier times give
        // negative values.
        return millis / 86400000.0 + oleEpochOffsetDays;
    }

    /**
     * 写入任务数据
     */
    private static void writeTaskStream(OutputStream outputStream, List<Task> tasks) throws IOException {
        // The task block is at least 65536 bytes and holds every record: see getTaskStreamSize.
        byte[] taskStream = new byte[getTaskStreamSize(tasks)];
        // The array is sized by getTaskStreamSize from this same list, so offset never passes its
        // end while the list and each task's predecessors stay as they were when that sum was
        // taken.
        int offset = 0;

        // 写入任务数量
        ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(tasks.size());
        // The count is tasks.size(), and the loop writes one record per element, so the count and
        // the number of records always match.
        offset += 4;

        // 写入每个任务
        for (Task task : tasks) {
            // 任务ID
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(task.getID());
            // getID() returns an Integer that is unboxed into putInt. A task with a null ID throws
            // NullPointerException, which write() reports as IOException after the header, FAT,
            // directory and project blocks are already in the stream.
            offset += 4;

            // 任务名称（32字节，UTF-16编码）
            writeString(taskStream, offset, task.getName(), 32);
            // Record layout with k predecessors: ID at 0, name at 4, start at 36, finish at 44,
            // duration at 52, percent at 60, type at 64, flags at 68, predecessor IDs from 72, and
            // the -1 end marker at 72 + 4k. Every later field sits 4k further on, and the record
            // ends at 300 + 4k.
            offset += 32;

            // 开始日期
            if (task.getStart() != null) {
                double ole = convertToOleDate(task.getStart());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 结束日期
            if (task.getFinish() != null) {
                double ole = convertToOleDate(task.getFinish());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 持续时间
            if (task.getDuration() != null) {
                // Only the numeric amount of the Duration is stored and no unit field follows it,
                // so equal amounts in different units produce the same bytes.
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getDuration().getDuration());
            }
            offset += 8;

            // 完成百分比
            Number percentComplete = task.getPercentageComplete();
            // intValue() drops the fraction, so 33.7 percent is stored as 33, and a null
            // percentage is stored as 0.
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(percentComplete != null ? percentComplete.intValue() : 0);
            offset += 4;

            // 任务类型（0=Normal, 1=Fixed Duration, 2=Fixed Units, 3=Fixed Work）
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(getTaskTypeValue(task.getType()));
            // The task type is stored twice: getTaskTypeValue writes 1, 2 or 3 here, and
            // getTaskFlags sets the matching bit 0x4, 0x8 or 0x10 in the next word.
            offset += 4;

            // 标志（MANUAL, AUTO, CRITICAL等）
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(getTaskFlags(task));
            offset += 4;

            // 前置任务ID（可能多个，每个4字节）
            if (task.getPredecessors() != null && !task.getPredecessors().isEmpty()) {
                for (Relation relation : task.getPredecessors()) {
                    // Only getPredecessorTask().getID() is read from each Relation, in list order.
                    // The number of IDs written must equal the predecessor count getTaskStreamSize
                    // added up, or later records shift past what the array was sized for.
                    ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(relation.getPredecessorTask().getID());
                    offset += 4;
                }
            }
            // 添加任务ID列表结束标记 (-1)
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(-1);
            // The -1 marker is written even when a task has no predecessors, so those 4 bytes are
            // always spent and form part of the fixed 300 that getTaskStreamSize counts.
            offset += 4;

            // 大纲级别
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(task.getOutlineLevel() != null ? task.getOutlineLevel() : 0);
            offset += 4;

            // WBS（工作分解结构）
            writeString(taskStream, offset, task.getWBS() != null ? task.getWBS() : "", 32);
            offset += 32;

            // 固定默认值
            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);
            // The four fixed words, int 0, double 0.0, int 1 and int 500, take 20 bytes, read
            // nothing from the task and still count toward the 300.
            offset += 4;

            ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(0.0);
            offset += 8;

            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(1);
            offset += 4;

            ByteBuffer.wrap(taskStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(500);
            offset += 4;

            // 备注
            writeString(taskStream, offset, task.getNotes() != null ? task.getNotes() : "", 64);
            // Notes get a 64-byte slot, so at most 31 UTF-16 units are kept.
            offset += 64;

            // 实际开始日期
            if (task.getActualStart() != null) {
                // The actual, remaining and baseline values follow in thirteen 8-byte slots from
                // 196 + 4k to 300 + 4k. A null value leaves its slot zero.
                double ole = convertToOleDate(task.getActualStart());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 实际结束日期
            if (task.getActualFinish() != null) {
                double ole = convertToOleDate(task.getActualFinish());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 实际持续时间
            if (task.getActualDuration() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getActualDuration().getDuration());
            }
            offset += 8;

            // 实际工作量
            if (task.getActualWork() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getActualWork().getDuration());
            }
            offset += 8;

            // 实际成本
            if (task.getActualCost() != null) {
                // getActualCost() is a Number and doubleValue() converts it, so a cost held in
                // another numeric type is stored as the nearest double.
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getActualCost().doubleValue());
            }
            offset += 8;

            // 剩余持续时间
            if (task.getRemainingDuration() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getRemainingDuration().getDuration());
            }
            offset += 8;

            // 剩余工作量
            if (task.getRemainingWork() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getRemainingWork().getDuration());
            }
            offset += 8;

            // 剩余成本
            if (task.getRemainingCost() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getRemainingCost().doubleValue());
            }
            offset += 8;

            // 开始日期（基线）
            if (task.getBaselineStart() != null) {
                double ole = convertToOleDate(task.getBaselineStart());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 结束日期（基线）
            if (task.getBaselineFinish() != null) {
                double ole = convertToOleDate(task.getBaselineFinish());
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 持续时间（基线）
            if (task.getBaselineDuration() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getBaselineDuration().getDuration());
            }
            offset += 8;

            // 工作量（基线）
            if (task.getBaselineWork() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getBaselineWork().getDuration());
            }
            offset += 8;

            // 成本（基线）
            if (task.getBaselineCost() != null) {
                ByteBuffer.wrap(taskStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(task.getBaselineCost().doubleValue());
            }
            // After the baseline cost, the record ends exactly 300 + 4k bytes after it began,
            // which is the size getTaskStreamSize counts. A field added to the record must also be
            // added to that sum.
            offset += 8;
        }

        // 填充剩余空间
        while (offset < taskStream.length) {
            taskStream[offset++] = 0;
        }

        // The whole block is written, the size the directory entry gives for it.
        outputStream.write(taskStream);
    }

    /**
     * 任务数据块大小：至少 MPP_FILE_TASK_SECTORS 个扇区，任务多时按整扇区增长
     */
    private static int getTaskStreamSize(List<Task> tasks) {
        // The count takes 4 bytes, and each task record 300 bytes plus 4 per predecessor.
        int used = 4;
        // This walks the same list that writeTaskStream walks. write() calls it once for the
        // directory and writeTaskStream calls it again to size its array.
        for (Task task : tasks) {
            // A null predecessor list counts as 0, matching writeTaskStream, which then writes
            // only the -1 marker for that task.
            used += 300 + 4 * (task.getPredecessors() == null ? 0 : task.getPredecessors().size());
        }
        // The size rounds up to whole sectors: 4 + 219 * 300 = 65704 bytes gives 129 sectors, or
        // 66048 bytes. An empty list gives 4 bytes and 1 sector, which the next step raises to the
        // minimum.
        int sectors = (used + MPP_FILE_SECTOR_SIZE - 1) / MPP_FILE_SECTOR_SIZE;
        // Below 128 sectors the result is fixed at 65536 bytes, so lists up to 218 tasks without
        // predecessors produce the same block size.
        return Math.max(sectors, MPP_FILE_TASK_SECTORS) * MPP_FILE_SECTOR_SIZE;
    }

    /**
     * 获取任务类型值
     */
    private static int getTaskTypeValue(TaskType type) {
        // Null and any TaskType constant not listed in the switch map to 0.
        if (type == null) {
            return 0;
        }
        switch (type) {
            case FIXED_DURATION:
                return 1;
            case FIXED_UNITS:
                return 2;
            case FIXED_WORK:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 获取任务标志
     */
    private static int getTaskFlags(Task task) {
        // The bits come from the task mode, the task type and six boolean properties, and the
        // subproject bits are never set here. For example, an auto-scheduled, critical milestone
        // gives 0x2 | 0x20 | 0x80 = 0xA2.
        int flags = 0;

        // MANUAL
        if (task.getTaskMode() == TaskMode.MANUALLY_SCHEDULED) {
            // A task has a single mode, so at most one of the MANUAL and AUTO bits is set, and
            // neither is set when the mode is null or another constant.
            flags |= MPP_TASK_FLAG_MANUAL;
        }

        // AUTO
        if (task.getTaskMode() == TaskMode.AUTO_SCHEDULED) {
            flags |= MPP_TASK_FLAG_AUTO;
        }

        // FIXED_DURATION
        if (task.getType() == TaskType.FIXED_DURATION) {
            // The three type bits follow the single TaskType value, so at most one of them is set,
            // matching the type word written just before the flags.
            flags |= MPP_TASK_FLAG_FIXED_DURATION;
        }

        // FIXED_UNITS
        if (task.getType() == TaskType.FIXED_UNITS) {
            flags |= MPP_TASK_FLAG_FIXED_UNITS;
        }

        // FIXED_WORK
        if (task.getType() == TaskType.FIXED_WORK) {
            flags |= MPP_TASK_FLAG_FIXED_WORK;
        }

        // MILESTONE
        if (task.getMilestone()) {
            flags |= MPP_TASK_FLAG_MILESTONE;
        }

        // SUMMARY
        if (task.getSummary()) {
            flags |= MPP_TASK_FLAG_SUMMARY;
        }

        // CRITICAL
        if (task.getCritical()) {
            flags |= MPP_TASK_FLAG_CRITICAL;
        }

        // MARKED
        if (task.getMarked()) {
            flags |= MPP_TASK_FLAG_MARKED;
        }

        // ROLLUP
        if (task.getRollup()) {
            flags |= MPP_TASK_FLAG_ROLLUP;
        }

        // EXTERNAL
        if (task.getExternalTask()) {
            flags |= MPP_TASK_FLAG_EXTERNAL;
        }

        return flags;
    }


    /**
     * 写入资源数据
     */
    private static void writeResourceStream(OutputStream outputStream, List<Resource> resources) throws IOException {
        // The resource block is fixed at 32768 bytes and does not grow. Each record is 140 bytes,
        // so the block holds the 4-byte count and at most 234 records (4 + 234 * 140 = 32764). A
        // 235th record would make ByteBuffer.wrap throw IndexOutOfBoundsException, which write()
        // reports as IOException.
        byte[] resourceStream = new byte[MPP_FILE_SECTOR_SIZE * MPP_FILE_RESOURCE_SECTORS];
        int offset = 0;

        // 写入资源数量
        ByteBuffer.wrap(resourceStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(resources.size());
        // Record layout: ID at 0, name at 4, type at 36, flags at 40, max units at 44, standard
        // rate at 52, overtime rate at 60, cost per use at 68, group at 76 and code at 108, ending
        // at 140.
        offset += 4;

        // 写入每个资源
        for (Resource resource : resources) {
            // 资源ID
            ByteBuffer.wrap(resourceStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(resource.getID());
            offset += 4;

            // 资源名称（32字节，UTF-16编码）
            writeString(resourceStream, offset, resource.getName(), 32);
            offset += 32;

            // 资源类型（0=Work, 1=Material, 2=Cost）
            ByteBuffer.wrap(resourceStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(getResourceTypeValue(resource.getType()));
            offset += 4;

            // 标志（GENERIC, MAX_UNITS, CAN_LEVEL等）
            ByteBuffer.wrap(resourceStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(getResourceFlags(resource));
            // The MAX_UNITS and COST_PER_USE bits are set exactly when the slots at 44 and 68 are
            // filled, so a stored 0.0 can be told apart from a missing value.
            offset += 4;

            // 最大可用单位
            if (resource.getMaxUnits() != null) {
                ByteBuffer.wrap(resourceStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(resource.getMaxUnits().doubleValue());
            }
            offset += 8;

            // 标准比率
            if (resource.getStandardRate() != null) {
                // Only getAmount() of each Rate is written, as a double.
                ByteBuffer.wrap(resourceStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(resource.getStandardRate().getAmount());
            }
            offset += 8;

            // 超时比率
            if (resource.getOvertimeRate() != null) {
                ByteBuffer.wrap(resourceStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(resource.getOvertimeRate().getAmount());
            }
            offset += 8;

            // 每次使用的成本
            if (resource.getCostPerUse() != null) {
                ByteBuffer.wrap(resourceStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(resource.getCostPerUse().doubleValue());
            }
            offset += 8;

            // 组
            writeString(resourceStream, offset, resource.getGroup(), 32);
            // A null group or code becomes an empty string in writeString, giving a zero prefix.
            offset += 32;

            // 代码
            writeString(resourceStream, offset, resource.getCode(), 32);
            offset += 32;

        }

        // 填充剩余空间
        while (offset < resourceStream.length) {
            resourceStream[offset++] = 0;
        }

        // This block follows the task block, at the sector the directory computed as
        // resourceSector.
        outputStream.write(resourceStream);
    }


    /**
     * 获取资源类型值
     */
    private static int getResourceTypeValue(ResourceType type) {
        // WORK, null and any constant not listed in the switch all give 0, so the stored value
        // cannot tell them apart.
        if (type == null) {
            return 0;
        }
        switch (type) {
            case WORK:
                return 0;
            case MATERIAL:
                return 1;
            case COST:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * 获取资源标志
     */
    private static int getResourceFlags(Resource resource) {
        // For example, a generic resource with max units and cost per use and nothing else set
        // gives 0x1 | 0x8 | 0x800 = 0x809. The inactive, overallocated, cost rate table, cost
        // accumulate and override bits are never set here.
        int flags = 0;

        // Generic
        if (resource.getGeneric()) {
            flags |= MPP_RESOURCE_FLAG_GENERIC;
        }

        // Max Units
        if (resource.getMaxUnits() != null) {
            flags |= MPP_RESOURCE_FLAG_MAX_UNITS;
        }

        // Peak Units
        if (resource.getPeakUnits() != null) {
            // The peak units, accrue-at, work group and cost center bits are set only because the
            // value is non-null. Those values themselves are not written into the record.
            flags |= MPP_RESOURCE_FLAG_PEAK_UNITS;
        }

        // Can Level
        if (resource.getCanLevel()) {
            flags |= MPP_RESOURCE_FLAG_CAN_LEVEL;
        }

        // Accrue At
        if (resource.getAccrueAt() != null) {
            flags |= MPP_RESOURCE_FLAG_ACCRUE_AT;
        }

        // Work Group
        if (resource.getWorkGroup() != null) {
            flags |= MPP_RESOURCE_FLAG_WORK_GROUP;
        }

        // Budget
        if (resource.getBudget()) {
            flags |= MPP_RESOURCE_FLAG_BUDGET;
        }

        // Cost Center
        if (resource.getCostCenter() != null) {
            flags |= MPP_RESOURCE_FLAG_COST_CENTER;
        }

        // Cost Per Use
        if (resource.getCostPerUse() != null) {
            flags |= MPP_RESOURCE_FLAG_COST_PER_USE;
        }

        return flags;
    }

    /**
     * 写入分配数据
     */
    private static void writeAssignmentStream(OutputStream outputStream, List<ResourceAssignment> assignments) throws IOException {
        // The assignment block is fixed at 32768 bytes. Records are 52 bytes (task ID at 0,
        // resource ID at 4, units at 8, work at 16, cost at 24, flags at 32, start at 36, finish
        // at 44), so at most 630 fit: 4 + 630 * 52 = 32764. A 631st record throws
        // IndexOutOfBoundsException when its resource ID is written.
        byte[] assignmentStream = new byte[MPP_FILE_SECTOR_SIZE * MPP_FILE_ASSIGNMENT_SECTORS];
        int offset = 0;

        // 写入分配数量
        ByteBuffer.wrap(assignmentStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(assignments.size());
        offset += 4;

        // 写入每个分配
        for (ResourceAssignment assignment : assignments) {
            // 任务ID
            ByteBuffer.wrap(assignmentStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(assignment.getTask().getID());
            // getTask() and getResource() are dereferenced directly, so an assignment whose task
            // or resource is null, or whose ID is null, throws NullPointerException here.
            offset += 4;

            // 资源ID
            ByteBuffer.wrap(assignmentStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(assignment.getResource().getID());
            offset += 4;

            // 单位
            if (assignment.getUnits() != null) {
                ByteBuffer.wrap(assignmentStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(assignment.getUnits().doubleValue());
            }
            offset += 8;

            // 工作量
            if (assignment.getWork() != null) {
                // As in the task record, only the amount of the work Duration is stored, without
                // its unit.
                ByteBuffer.wrap(assignmentStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(assignment.getWork().getDuration());
            }
            offset += 8;

            // 成本
            if (assignment.getCost() != null) {
                ByteBuffer.wrap(assignmentStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(assignment.getCost().doubleValue());
            }
            offset += 8;

            // 标志（CONFIRMED, LEVELING_DELAY）
            ByteBuffer.wrap(assignmentStream, offset, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(getAssignmentFlags(assignment));
            // The flags word records the confirmed state and whether a leveling delay exists; the
            // delay value itself has no slot in the record.
            offset += 4;

            // 开始日期
            if (assignment.getStart() != null) {
                double ole = convertToOleDate(assignment.getStart());
                ByteBuffer.wrap(assignmentStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

            // 结束日期
            if (assignment.getFinish() != null) {
                double ole = convertToOleDate(assignment.getFinish());
                ByteBuffer.wrap(assignmentStream, offset, 8).order(ByteOrder.LITTLE_ENDIAN).putDouble(ole);
            }
            offset += 8;

        }

        // 填充剩余空间
        while (offset < assignmentStream.length) {
            assignmentStream[offset++] = 0;
        }

        // This is the last data block, and only the footer follows it.
        outputStream.write(assignmentStream);
    }


    /**
     * 获取分配标志
     */
    private static int getAssignmentFlags(ResourceAssignment assignment) {
        // Only two assignment bits are ever set: CONFIRMED from the boolean getter, and
        // LEVELING_DELAY when the delay is non-null. For example, a confirmed assignment with a
        // delay gives 0x1 | 0x8 = 0x9.
        int flags = 0;

        // Confirmed
        if (assignment.getConfirmed()) {
            flags |= MPP_ASSIGNMENT_FLAG_CONFIRMED;
        }

        // Leveling Delay
        if (assignment.getLevelingDelay() != null) {
            flags |= MPP_ASSIGNMENT_FLAG_LEVELING_DELAY;
        }

        return flags;
    }


    /**
     * 写入文件结束标记
     */
    private static void writeFileFooter(OutputStream outputStream) throws IOException {
        // 结束标记：4字节的结束签名 (0xFFFFFFFF)
        byte[] footer = new byte[MPP_FILE_SECTOR_SIZE];

        // 写入结束签名
        ByteBuffer.wrap(footer, 0, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0xFFFFFFFF);

        // 写入结束标记（0）
        ByteBuffer.wrap(footer, 4, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(0);

        // The footer is one 512-byte sector. Its first four bytes are all 0xFF (the int -1 in
        // little-endian order) and the remaining 508 bytes are zero; the put of 0 at byte 4 leaves
        // bytes that were already zero unchanged.
        outputStream.write(footer);
    }

}
