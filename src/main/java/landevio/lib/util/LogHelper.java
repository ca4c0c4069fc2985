package landevio.lib.util;

import org.apache.logging.log4j.LogManager;

public class LogHelper
{
    /**
     * Logs the message at INFO through the log4j logger named by the mod id.
     */
    public static void info(String modId, String message)
    {
        LogManager.getLogger(modId).info(message);
    }
}
