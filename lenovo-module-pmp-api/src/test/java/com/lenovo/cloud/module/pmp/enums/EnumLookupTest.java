/*
 * Pins the lookup behaviour of several enums and error constants. Failed lookups return null,
 * except ProjectTypeEnum, which falls back to DEFAULT, and ProjectStageEnum, whose getByCode
 * answers true or false and is case-sensitive. Error constants are checked for their message key
 * or numeric code, and every NotifyEnum code must carry no surrounding whitespace.
 */
package com.lenovo.cloud.module.pmp.enums;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lenovo.cloud.module.pmp.enums.notify.NotifyEnum;
import com.lenovo.cloud.module.pmp.enums.project.ProjectStageEnum;
import com.lenovo.cloud.module.pmp.enums.task.ProjectTypeEnum;
import com.lenovo.cloud.module.pmp.enums.test.TestCaseCodeEnum;
import com.lenovo.cloud.module.wiki.enums.WikiPageOperateType;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    @Test
    void lookupsAndErrorCodes() {
        // The unqualified ProductCodeEnum is this package's own; it matches the label exactly, so
        // a lower-case copy returns null.
        assertEquals("T", ProductCodeEnum.getCode("Stands, Arms& Mounts"));
        assertNull(ProductCodeEnum.getCode("stands, arms& mounts"));
        // The product-package enum with the same name accepts a different spelling and rejects the
        // one above, so the two cannot be swapped.
        assertEquals("T", com.lenovo.cloud.module.pmp.enums.product.ProductCodeEnum.getCode("STANDS，ARMS& MOUNTS"));
        assertNull(com.lenovo.cloud.module.pmp.enums.product.ProductCodeEnum.getCode("Stands, Arms& Mounts"));
        assertEquals("G", TestCaseCodeEnum.getCode("CABLES & DONGLE"));
        assertNull(TestCaseCodeEnum.getCode(null));

        assertEquals(ProjectTypeEnum.DEFAULT, ProjectTypeEnum.getByCode("unknown"));
        assertArrayEquals(new Integer[]{0}, ProjectTypeEnum.DEFAULT.array());
        assertTrue(ProjectStageEnum.getByCode("Develop"));
        assertFalse(ProjectStageEnum.getByCode("develop"));
        assertEquals(WikiPageOperateType.MOVE, WikiPageOperateType.fromType(5));
        assertNull(WikiPageOperateType.fromType(99));

        assertEquals("wiki.space.not.exists", com.lenovo.cloud.module.wiki.enums.ErrorCodeConstants.SPACE_NOT_EXISTS.getKey());
        assertEquals(1_004_000_001, com.lenovo.cloud.module.microsoft.enums.ErrorCodeConstants.OUTLOOK_SEND_MAIL_ERROR.getCode());
        assertEquals("pmp.project.not.exists", ErrorCodeConstants.PROJECT_NOT_EXISTS.getKey());
        // Fails if any code has leading or trailing whitespace that strip() would remove.
        for (NotifyEnum notify : NotifyEnum.values()) {
            assertEquals(notify.getCode().strip(), notify.getCode());
        }
    }
}
