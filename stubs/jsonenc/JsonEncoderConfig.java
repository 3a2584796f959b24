// Stand-in for Firebase encoders' JSON data-encoder config (internal name jsonenc.JsonEncoderConfig).
package jsonenc;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
