/*
 * Feign client that asks the pmp-server service whether a given user is a function manager, the
 * only query this interface declares.
 */
package com.lenovo.cloud.module.pmp.api.projectmember;

import com.lenovo.cloud.framework.common.pojo.CommonResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "pmp-server")
@Tag(name = "RPC 服务 - project member")
public interface ProjectMemberApi {

    String PREFIX = "/rpc-api/pmp/projectMember";

    /**
     * Issues GET /rpc-api/pmp/projectMember/isFunctionManager with the user id as the id query
     * parameter; the answer comes back wrapped in CommonResult rather than as a bare boolean.
     */
    @GetMapping(PREFIX + "/isFunctionManager")
    @Operation(summary = "是否是职能经理")
    @Parameter(name = "id", description = "用户编号", required = true, example = "3")
    CommonResult<Boolean> isFunctionManager(@RequestParam("id") Long id);

}
