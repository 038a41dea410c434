package com.lenovo.cloud.stub.rpc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Part of the stand-in servers: the pmp-server paths of the lenovo-module-pmp-api Feign clients.
 */
@RestController
@RequestMapping("/rpc-api/pmp")
public class PmpStubController {

    private final RecordStore store;

    public PmpStubController(RecordStore store) {
        this.store = store;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 0);
        result.put("data", data);
        result.put("msg", "");
        return result;
    }

    private boolean storeStatus(String collection, Object id, String field, Object status) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put(field, status);
        return store.merge(collection, id, changes);
    }

    @PostMapping("/issue/updateDeviationIssueBpmStatus")
    public boolean updateDeviationIssueBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("issues", body.get("issueId"), "deviationIssueApproveStatus", String.valueOf(body.get("bpmStatus")));
    }

    @PostMapping("/issue/updateLimitationIssueBpmStatus")
    public boolean updateLimitationIssueBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("issues", body.get("issueId"), "limitationIssueApproveStatus", String.valueOf(body.get("bpmStatus")));
    }

    @PostMapping("/portfolio/updateBpmStatus")
    public boolean updatePortfolioBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("portfolios", body.get("portfolioId"), "bpmStatus", body.get("bpmStatus"));
    }

    @PostMapping("/product/updateBpmStatus")
    public boolean updateProductBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("products", body.get("productId"), "bpmStatus", body.get("bpmStatus"));
    }

    @PostMapping("/projectPlan/updateBpmStatus")
    public boolean updateProjectPlanBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("stages", body.get("projectPlanId"), "approveStatus", String.valueOf(body.get("bpmStatus")));
    }

    @PostMapping("/projectTask/updateBpmStatus")
    public boolean updateTaskDeliverableBpmStatus(@RequestBody Map<String, Object> body) {
        return storeStatus("deliverables", body.get("taskDeliverableId"), "bpmStatus", body.get("bpmStatus"));
    }

    @GetMapping("/projectMember/isFunctionManager")
    public Map<String, Object> isFunctionManager(@RequestParam("id") Long id) {
        List<?> managerIds = (List<?>) store.seedValue("functionManagerIds");
        return ok(managerIds.stream().anyMatch(managerId -> String.valueOf(managerId).equals(String.valueOf(id))));
    }

    @PostMapping("/external/issue/create")
    public Map<String, Object> createIssue(@RequestBody Map<String, Object> body) {
        return ok(store.create("issues", body));
    }

    @PutMapping("/external/issue/update")
    public Map<String, Object> updateIssue(@RequestBody Map<String, Object> body) {
        return ok(store.merge("issues", body.get("id"), body));
    }

    @GetMapping("/external/issue/get")
    public Map<String, Object> getIssue(@RequestParam("id") String id) {
        return ok(store.get("issues", id));
    }

    @GetMapping("/external/issue/page")
    public Map<String, Object> getIssuePage(@RequestParam Map<String, String> params) {
        return ok(store.page("issues", params));
    }

    @GetMapping("/external/project/page")
    public Map<String, Object> getProjectPage(@RequestParam Map<String, String> params) {
        return ok(store.page("projects", params));
    }

    @GetMapping("/external/projectPlan/page")
    public Map<String, Object> getProjectPlanPage(@RequestParam Map<String, String> params) {
        return ok(store.page("stages", params));
    }

    @GetMapping("/external/testcase/page")
    public Map<String, Object> getTestCasePage(@RequestParam Map<String, String> params) {
        return ok(store.page("testCases", params));
    }

    /** The filtered categories nested by parentId; a category whose parent is not among them is a root. */
    @GetMapping("/external/testcase/tree")
    public Map<String, Object> getCaseCategoryTree(@RequestParam Map<String, String> params) {
        List<Map<String, Object>> categories = store.filter("categories", params).stream()
                .map(LinkedHashMap::new).sorted(Comparator.comparing(category -> ((Number) category.getOrDefault("sort", 0)).intValue()))
                .collect(Collectors.toList());
        Set<String> ids = categories.stream().map(category -> String.valueOf(category.get("id"))).collect(Collectors.toSet());
        List<Map<String, Object>> roots = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            List<Map<String, Object>> children = categories.stream()
                    .filter(child -> Objects.equals(String.valueOf(category.get("id")), String.valueOf(child.get("parentId"))))
                    .collect(Collectors.toList());
            category.put("children", children);
            category.put("hasChildren", !children.isEmpty());
            if (!ids.contains(String.valueOf(category.get("parentId")))) {
                roots.add(category);
            }
        }
        return ok(roots);
    }

    @PutMapping("/external/testcase-execution/update")
    public Map<String, Object> updateTestCaseExecution(@RequestBody Map<String, Object> body) {
        return ok(store.merge("executions", body.get("id"), body));
    }

    @GetMapping("/external/testcase-execution/get")
    public Map<String, Object> getTestCaseExecution(@RequestParam("id") String id) {
        return ok(store.get("executions", id));
    }

    @GetMapping("/external/testcase-execution/page")
    public Map<String, Object> getTestCaseExecutionPage(@RequestParam Map<String, String> params) {
        return ok(store.page("executions", params));
    }

    @GetMapping("/external/testcase-execution/test-machine-config/page")
    public Map<String, Object> getTestMachineConfigPage(@RequestParam Map<String, String> params) {
        return ok(store.page("machineConfigs", params));
    }
}
