// Build step (process-classes): some minified library names are pure aliases of a real library
// type (same members under the real names). Java has no type alias, so stubs/ declares them for the
// compiler only; this rewrites every reference in the compiled classes to the real type and drops
// the alias classes, so that at run time the objects the libraries hand in pass the code's casts.
// A stub in the kotlin package (which Robolectric's sandbox leaves to the parent class loader, so
// its links to Android and Compose classes break) moves to a stubs_ name the same way.
// Usage: java Relocate.java <classes dir> <alias>=<real> ...  (internal names, e.g. h9/d_2=kotlin/coroutines/Continuation)
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class Relocate {
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args[0]);
        Map<String, String> map = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=");
            map.put(pair[0], pair[1]);
        }
        SimpleRemapper remapper = new SimpleRemapper(map);
        List<Path> classes;
        try (Stream<Path> s = Files.walk(dir)) {
            classes = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : classes) {
            String name = dir.relativize(p).toString().replace('\\', '/');
            name = name.substring(0, name.length() - ".class".length());
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            if (map.containsKey(name)) {
                // An alias goes; a stub whose package the test sandbox does not load (kotlin.*)
                // moves to its target name, which has no class of its own.
                Files.delete(p);
                Path moved = dir.resolve(map.get(name) + ".class");
                if (map.get(name).startsWith("stubs_")) {
                    Files.createDirectories(moved.getParent());
                    Files.write(moved, writer.toByteArray());
                }
                continue;
            }
            Files.write(p, writer.toByteArray());
        }
    }
}
