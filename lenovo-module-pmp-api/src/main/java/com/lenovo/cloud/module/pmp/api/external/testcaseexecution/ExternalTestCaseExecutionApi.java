/*
 * Declares the Feign client contract that other services use to reach the "pmp-server" service
 * over HTTP, for test case execution records and test machine configuration pages. Spring Cloud
 * OpenFeign builds the implementation at runtime, so callers inject this interface and each method
 * call becomes one HTTP request to the mapped path. Every response comes wrapped in CommonResult,
 * and list endpoints return a PageResult.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestCaseExecutionPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestCaseExecutionRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestCaseExecutionSaveReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestMachineConfigPageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto.TestMachineConfigRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 测试用例执行 API 接口
 */
@FeignClient(name = "pmp-server")
@Tag(name = "外部-RPC 服务 - testcase-execution")
@Validated
public interface ExternalTestCaseExecutionApi {

    /**
     * An interface field is implicitly public static final; all four mappings concatenate it, so
     * changing it moves every route at once, and the server side must expose the same paths.
     */
    String PREFIX = "/rpc-api/pmp/external/testcase-execution";

    @PutMapping(PREFIX + "/update")
    @Operation(summary = "更新测试用例执行")
    CommonResult<Boolean> updateTestCaseExecution(@Valid @RequestBody TestCaseExecutionSaveReqDTO saveReqDTO);

    @GetMapping(PREFIX + "/get")
    @Operation(summary = "获得测试用例执行")
    @Parameter(name = "id", description = "编号", required = true)
    CommonResult<TestCaseExecutionRespDTO> getTestCaseExecution(@RequestParam("id") String id);

    @GetMapping(PREFIX + "/page")
    @Operation(summary = "获得测试用例执行分页")
    CommonResult<PageResult<TestCaseExecutionRespDTO>> getTestCaseExecutionPage(@SpringQueryMap TestCaseExecutionPageReqDTO pageReqDTO);

    //----------------------------测试机器配置----------------------------

    @GetMapping(PREFIX + "/test-machine-config/page")
    @Operation(summary = "获得测试机器配置分页")
    CommonResult<PageResult<TestMachineConfigRespDTO>> getTestMachineConfigPage(@SpringQueryMap TestMachineConfigPageReqDTO pageReqDTO);

}
