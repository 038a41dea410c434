/*
 * Declares a Feign client through which other services call pmp-server over HTTP GET, either to
 * page test cases or to fetch the case-category tree. Each request DTO's fields are flattened into
 * query parameters, and each reply comes back wrapped in CommonResult.
 */
package com.lenovo.cloud.module.pmp.api.external.testcase;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.pojo.PageResult;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.CaseCategoryRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.CaseCategoryTreeReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.TestCasePageReqDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.TestCaseRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The name picks the target service, so each call goes to whichever instance registers as
 * pmp-server.
 */
@FeignClient(name = "pmp-server")
@Tag(name = "外部-RPC 服务 - testcase")
public interface ExternTestCaseApi {

    /**
     * Both paths are built from this prefix, so changing it moves every endpoint, and the server
     * must map the same paths.
     */
    String PREFIX = "/rpc-api/pmp/external/testcase";

    @GetMapping(PREFIX + "/page")
    @Operation(summary = "获得测试用例分页")
    CommonResult<PageResult<TestCaseRespDTO>> getTestCasePage(@SpringQueryMap @Valid TestCasePageReqDTO reqDTO);

    @GetMapping(PREFIX + "/tree")
    @Operation(summary = "获得用例类别树形列表")
    CommonResult<List<CaseCategoryRespDTO>> getCaseCategoryTree(@SpringQueryMap @Valid CaseCategoryTreeReqDTO reqDTO);

}
