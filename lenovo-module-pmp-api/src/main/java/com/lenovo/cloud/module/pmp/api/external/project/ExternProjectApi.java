/*
 * Declares an OpenFeign client for the pmp-server service with a single call that fetches one page
 * of projects. The matching items come back inside a PageResult wrapped in CommonResult.
 */
package com.lenovo.cloud.module.pmp.api.external.project;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.module.pmp.api.external.project.dto.ProjectPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.project.dto.ProjectRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "pmp-server")
@Tag(name = "外部-RPC 服务 - project")
public interface ExternProjectApi {

	String PREFIX = "/rpc-api/pmp/external/project";

    /**
     * The fields of the request DTO become individual query parameters of the GET, which is sent
     * to the page path under the project prefix.
     */
    @GetMapping(PREFIX + "/page")
    @Operation(summary = "获得项目分页")
    CommonResult<PageResult<ProjectRespDTO>> getProjectPage(@SpringQueryMap @Valid ProjectPageReqDTO projectPageReqVO);

}
