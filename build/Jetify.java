// Build tool (run by build/aar.sh): rewrites an AAR made for the old Android support library
// (android.support.*) to AndroidX, in classes, layouts and manifest. Arguments: input.aar output.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null)
            .transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
