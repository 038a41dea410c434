/*
 * Declares an OpenFeign client for the pmp-server service that fetches one page of project stages.
 * The path segment is projectPlan while the request and response types describe stages, and the
 * reply arrives as a PageResult inside CommonResult.
 */
package com.lenovo.cloud.module.pmp.api.external.projectplan;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.module.pmp.api.external.projectplan.dto.ProjectStagePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.projectplan.dto.ProjectStageRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "pmp-server")
@Tag(name = "外部-RPC 服务 - project plan")
public interface ExternProjectPlanApi {

	String PREFIX = "/rpc-api/pmp/external/projectPlan";

    @GetMapping(PREFIX + "/page")
    @Operation(summary = "获得项目阶段分页")
    CommonResult<PageResult<ProjectStageRespDTO>> getProjectPlanPage(@SpringQueryMap @Valid ProjectStagePageReqDTO projectPlanPageReqVO);

}
