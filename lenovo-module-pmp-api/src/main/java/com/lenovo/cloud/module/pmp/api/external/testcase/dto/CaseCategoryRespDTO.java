/*
 * Carries one node of the test-case category tree. The children field nests nodes of the same
 * type, so a whole tree travels as nested lists. Lombok generates the accessors, and its chained
 * setters return the object itself.
 */
package com.lenovo.cloud.module.pmp.api.external.testcase.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 用例类别 Response DTO")
@Data
@Accessors(chain = true)
public class CaseCategoryRespDTO {

    @Schema(description = "类别ID")
    private String id;

    @Schema(description = "上级类别ID")
    private String parentId;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "测试计划ID")
    private String planId;

    @Schema(description = "类型ID的层级关系")
    private String idHierarchical;

    @Schema(description = "类型名称的层级关系")
    private String nameHierarchical;

    @Schema(description = "数据类型（general=通用用例库，project=项目用例库，plan=测试计划）")
    private String dataType;

    @Schema(description = "类别等级")
    private Integer categoryLevel;

    @Schema(description = "排序值")
    private Integer sort;

    @Schema(description = "编码规则序号")
    private Integer codeRuleNo;

    @Schema(description = "类别名称")
    private String categoryName;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

    /**
     * Kept apart from children, and nothing here ties the two, so one cannot be inferred from the
     * other.
     */
    @Schema(description = "是否有下级（true=是，false=否）")
    private Boolean hasChildren;

    /**
     * These three permission flags are Boolean wrappers, so each defaults to null rather than
     * false unless the server sets it.
     */
    @Schema(description = "查看标识权限（true=是，false=否）")
    private Boolean viewFlag;

    @Schema(description = "编辑标识权限（true=是，false=否）")
    private Boolean editFlag;

    @Schema(description = "增删标识权限（true=是，false=否）")
    private Boolean manageFlag;

    /**
     * Refers back to this type to build the tree, and stays null until the server fills it, so
     * callers must handle null as well as an empty list.
     */
    @Schema(description = "子级类别")
    private List<CaseCategoryRespDTO> children;


}
