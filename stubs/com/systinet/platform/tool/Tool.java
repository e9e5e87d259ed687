// HP Systinet stand-in.
package com.systinet.platform.tool;

public interface Tool {
}
