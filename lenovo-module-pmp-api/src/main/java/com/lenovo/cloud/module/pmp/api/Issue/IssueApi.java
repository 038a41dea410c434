/*
 * Declares a Feign client for the pmp-server service through which callers push approval (BPM)
 * status changes for issues; both calls post the same validated DTO as a JSON body and get back a
 * boolean result.
 */
package com.lenovo.cloud.module.pmp.api.Issue;

import com.lenovo.cloud.module.pmp.api.Issue.dto.UpdateIssueBpmStatusDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "pmp-server")
@Tag(name = "RPC 服务 - issue")
public interface IssueApi {

    /**
     * Shared path prefix; each endpoint below appends its own segment to it.
     */
    String PREFIX = "/rpc-api/pmp/issue";

    /**
     * 更新deviationIssue审批状态
     */
    @PostMapping(PREFIX + "/updateDeviationIssueBpmStatus")
    @Operation(summary = "更新deviationIssue审批状态")
    boolean updateDeviationIssueBpmStatus(@Valid @RequestBody UpdateIssueBpmStatusDTO updateReqDTO);

    /**
     * 更新 删除 审批状态
     */
    @PostMapping(PREFIX + "/updateLimitationIssueBpmStatus")
    @Operation(summary = "更新 删除 审批状态")
    boolean updateLimitationIssueBpmStatus(@Valid @RequestBody UpdateIssueBpmStatusDTO updateReqDTO);
}
