// Stand-in for AgentWeb (com.just.agentweb.IAgentWebSettings): the type of an AgentWeb settings object.
package com.just.agentweb;

public interface IAgentWebSettings {
}
