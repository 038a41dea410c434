/*
 * Declares an OpenFeign client through which other services create, update, fetch and page issues
 * on the service registered as pmp-server. Each method becomes an HTTP call under one shared path
 * prefix, and every reply comes wrapped in CommonResult.
 */
package com.lenovo.cloud.module.pmp.api.external.issue;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssuePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueRespDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueSaveReqDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "pmp-server")
@Tag(name = "外部-RPC 服务 - issue")
public interface ExternalIssueApi {

	/**
	 * Every mapping below is built by appending to this constant, so changing it moves all four
	 * endpoints at once, and it must still match the paths the server exposes.
	 */
	String PREFIX = "/rpc-api/pmp/external/issue";

    @PostMapping(PREFIX + "/create")
    @Operation(summary = "创建缺陷")
    CommonResult<String> createIssue(@Valid @RequestBody IssueSaveReqDTO saveReqVO);

    /**
     * Sends the same save DTO as create, as a JSON body but over PUT.
     */
    @PutMapping(PREFIX + "/update")
    @Operation(summary = "更新缺陷")
    CommonResult<Boolean> updateIssue(@Valid @RequestBody IssueSaveReqDTO saveReqVO);

    @GetMapping(PREFIX + "/get")
    @Operation(summary = "获得缺陷")
    @Parameter(name = "id", description = "编号", required = true)
    CommonResult<IssueRespDTO> getIssue(@RequestParam("id") final String id);

    /**
     * The page request's fields are expanded into separate query parameters, since this GET sends
     * no body.
     */
    @GetMapping(PREFIX + "/page")
    @Operation(summary = "获得缺陷分页")
    CommonResult<PageResult<IssueRespDTO>> getIssuePage(@SpringQueryMap IssuePageReqDTO pageReqVO);

}
