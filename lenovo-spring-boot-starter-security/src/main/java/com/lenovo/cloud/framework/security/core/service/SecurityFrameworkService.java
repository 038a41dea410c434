package com.lenovo.cloud.framework.security.core.service;

/**
 * Security Framework Service interface.
 * Defines the contract for security-related operations such as permission checking,
 * role verification, and data permission management.
 * 
 * This service provides methods for checking various types of permissions:
 * - Functional permissions
 * - Role-based access control
 * - Data access authorization
 * - Scope-based access control
 */
public interface SecurityFrameworkService {

    /**
     * Check if the current user has a specific permission to access a resource
     * Example: system:user:query
     * 
     * @param permission the permission identifier to check
     * @return true if the user has the specified permission, false otherwise
     */
    boolean hasPermission(String permission);

    /**
     * Check if the current user has any of the specified permissions to access a resource
     * Example: system:user:query or system:other:query
     * 
     * @param permissions the permission identifiers to check (at least one must be present)
     * @return true if the user has any of the specified permissions, false otherwise
     */
    boolean hasAnyPermissions(String... permissions);

    /**
     * Check if the current user has a specific role
     * 
     * @param role the role identifier to check
     * @return true if the user has the specified role, false otherwise
     */
    boolean hasRole(String role);

    /**
     * Check if the current user has any of the specified roles
     * 
     * @param roles the role identifiers to check (at least one must be present)
     * @return true if the user has any of the specified roles, false otherwise
     */
    boolean hasAnyRoles(String... roles);

    /**
     * Check if the current user has access to a specific data permission
     * 
     * @param dataPermission the data permission identifier to check
     * @return true if the user has access to the specified data, false otherwise
     */
    boolean hasDataPermission(String dataPermission);

    /**
     * Check if the current user has access to any of the specified data permissions
     * 
     * @param dataPermissions the data permission identifiers to check (at least one must be present)
     * @return true if the user has access to any of the specified data, false otherwise
     */
    boolean hasAnyDataPermissions(String... dataPermissions);

    /**
     * Retrieve the data permission of the current user
     * 
     * @return the data permission as a string
     */
    String getDataPermission();

    /**
     * Check if the current user has a specific scope
     * 
     * @param scope the scope identifier to check
     * @return true if the user has the specified scope, false otherwise
     */
    boolean hasScope(String scope);

    /**
     * Check if the current user has any of the specified scopes
     * 
     * @param scopes the scope identifiers to check (at least one must be present)
     * @return true if the user has any of the specified scopes, false otherwise
     */
    boolean hasAnyScopes(String... scopes);

}
