// Stand-in for AgentWeb (com.just.agentweb.PermissionInterceptor): the type of an AgentWeb's permission
// hook (none is set by the code, so AgentWeb.getPermissionInterceptor() gives null).
package com.just.agentweb;

public interface PermissionInterceptor {
}
