/*
 * Feign client that asks the pmp-server service to update a task deliverable's approval status
 * over HTTP.
 */
package com.lenovo.cloud.module.pmp.api.taskdeliverable;

import com.lenovo.cloud.module.pmp.api.taskdeliverable.dto.UpdateTaskDeliverableBpmStatusDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "pmp-server")
@Tag(name = "RPC 服务 - task deliverable")
public interface TaskDeliverableApi {

    String PREFIX = "/rpc-api/pmp/projectTask";


    /**
     * Posts the DTO as the request body to /rpc-api/pmp/projectTask/updateBpmStatus, the path that
     * PREFIX yields, and returns the server's reply as a plain boolean.
     */
    @PostMapping(PREFIX + "/updateBpmStatus")
    @Operation(summary = "更新审批状态")
    boolean updateBpmStatus(@Valid @RequestBody UpdateTaskDeliverableBpmStatusDTO reqDTO);

}
