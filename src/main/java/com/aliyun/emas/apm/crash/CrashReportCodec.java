/*
 * Converts crash analysis reports, and their events and process details, to and from JSON text.
 * Encoding goes through one shared DataEncoder built from ReportEncoderConfig that leaves out null
 * values. Decoding is written out by hand over android.util.JsonReader. Each public decode method
 * opens a reader on the string and calls one entry reader. That reader walks the object key by key
 * and hands each nested object or array to the reader method for that type, so control goes down
 * the object tree and built values come back up. Byte fields travel as Base64 text and are turned
 * back into bytes while reading.
 */
package com.aliyun.emas.apm.crash;

import android.util.Base64;
import android.util.JsonReader;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;
import com.aliyun.emas.apm.crash.internal.model.ReportEncoderConfig;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state; every instance shares the one static encoder, and each decode call
 * makes its own JsonReader.
 */
public class CrashReportCodec {
    /**
     * Built once when the class loads. With ignoreNullValues(true), null fields are not written,
     * so a decoded object may lack keys. Each read method then never calls that setter, and the
     * builder keeps whatever it holds by default.
     */
    private static final DataEncoder encoder =
            new JsonDataEncoderBuilder()
                    .configureWith(ReportEncoderConfig.CONFIG)
                    .ignoreNullValues(true)
                    .build();

    /**
     * Lets readList take any of the per-type read methods as a lambda. It returns Object, so the
     * element type is set only by the caller's lambda and the cast in readList.
     */
    private interface ElementReader {
        Object read(JsonReader jsonReader) throws IOException;
    }

    /**
     * Expects the reader to sit on an array start. It calls elementReader once per element until
     * the array is exhausted, then consumes the closing bracket. For [{...},{...}] it returns two
     * elements, and for [] it returns an empty list, never null. The cast to T is unchecked
     * because of erasure, so the list's element type is whatever the lambda's method returns.
     */
    private static <T> List<T> readList(JsonReader reader, ElementReader elementReader)
            throws IOException {
        List<T> result = new ArrayList<>();
        reader.beginArray();
        // hasNext turns false at the closing bracket, so each element must be fully consumed by
        // elementReader, or the next iteration would start mid-element.
        while (reader.hasNext()) {
            result.add((T) elementReader.read(reader));
        }
        // Consumes the closing bracket so the enclosing object's next nextName call sees the
        // following key rather than the end of this array.
        reader.endArray();
        // Callers get a read-only view, so the built model cannot be changed through this list
        // afterwards.
        return Collections.unmodifiableList(result);
    }

    /**
     * Reads the report-level device object. arch, cores and state are read as int, ram and
     * diskSpace as long, and simulator and jailbroken as booleans. A key whose value has the wrong
     * JSON type makes the JsonReader call throw.
     */
    private static CrashAnalysisReport.Device readDevice(JsonReader reader) throws IOException {
        CrashAnalysisReport.Device.Builder annotation = CrashAnalysisReport.Device.builder();

        // beginObject throws IllegalStateException when the current token is not an object start.
        // The public decode methods turn that into IOException.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Dispatch is by key, so key order in the JSON does not matter. A repeated key calls
            // its setter again, and the later value wins: {"cores":4,"cores":8} leaves cores at 8.
            switch (name) {
                case "arch":
                    annotation.setArch(reader.nextInt());
                    break;
                case "model":
                    annotation.setModel(reader.nextString());
                    break;
                case "modelClass":
                    annotation.setModelClass(reader.nextString());
                    break;
                case "cores":
                    annotation.setCores(reader.nextInt());
                    break;
                case "ram":
                    annotation.setRam(reader.nextLong());
                    break;
                case "diskSpace":
                    annotation.setDiskSpace(reader.nextLong());
                    break;
                case "simulator":
                    annotation.setSimulator(reader.nextBoolean());
                    break;
                case "state":
                    annotation.setState(reader.nextInt());
                    break;
                case "manufacturer":
                    annotation.setManufacturer(reader.nextString());
                    break;
                case "language":
                    annotation.setLanguage(reader.nextString());
                    break;
                case "brand":
                    annotation.setBrand(reader.nextString());
                    break;
                case "resolution":
                    annotation.setResolution(reader.nextString());
                    break;
                case "version":
                    annotation.setVersion(reader.nextString());
                    break;
                case "os":
                    annotation.setOs(reader.nextString());
                    break;
                case "jailbroken":
                    annotation.setJailbroken(reader.nextBoolean());
                    break;
                // skipValue consumes the whole value of an unknown key, including nested objects
                // or arrays. This keeps the reader aligned on the next key, so extra fields added
                // by newer writers do not break reading.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace. It must run only after hasNext returns false, or it throws
        // because unread keys remain.
        reader.endObject();

        return annotation.build();
    }

    /**
     * Entry point for decodeReport. It reads the top-level fields directly and delegates each
     * nested object (app, network, device, user, payload, sdk) to its own reader. Each nested
     * reader returns with the cursor just after that object.
     */
    private static CrashAnalysisReport readReport(JsonReader reader) throws IOException {
        final CrashAnalysisReport.Builder report = CrashAnalysisReport.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "uuid":
                    report.setUuid(reader.nextString());
                    break;
                case "utdid":
                    report.setUtdid(reader.nextString());
                    break;
                case "sampleRate":
                    report.setSampleRate(reader.nextDouble());
                    break;
                case "eventTime":
                    report.setEventTime(reader.nextLong());
                    break;
                case "clientTime":
                    report.setClientTime(reader.nextLong());
                    break;
                case "protocolVersion":
                    report.setProtocolVersion(reader.nextString());
                    break;
                case "platform":
                    report.setPlatform(reader.nextString());
                    break;
                case "eventId":
                    report.setEventId(reader.nextString());
                    break;
                case "sessionId":
                    report.setSessionId(reader.nextString());
                    break;
                case "app":
                    report.setApp(readApp(reader));
                    break;
                case "network":
                    report.setNetwork(readNetwork(reader));
                    break;
                case "device":
                    report.setDevice(readDevice(reader));
                    break;
                case "user":
                    report.setUser(readUser(reader));
                    break;
                // The "payload" key holds the session, so it is parsed by readSession, not by a
                // separate payload reader.
                case "payload":
                    report.setPayload(readSession(reader));
                    break;
                case "sdk":
                    report.setSdk(readSdk(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return report.build();
    }

    /**
     * Shared by the report-level "user" key and the application-level "user" key inside an event,
     * so both places expect the same nick/id shape.
     */
    private static CrashAnalysisReport.User readUser(JsonReader reader) throws IOException {
        CrashAnalysisReport.User.Builder annotation = CrashAnalysisReport.User.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "nick":
                    annotation.setNick(reader.nextString());
                    break;
                case "id":
                    annotation.setId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the SDK descriptor with name and version as strings. Any other key is skipped.
     */
    private static CrashAnalysisReport.Sdk readSdk(JsonReader reader) throws IOException {
        CrashAnalysisReport.Sdk.Builder annotation = CrashAnalysisReport.Sdk.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name":
                    annotation.setName(reader.nextString());
                    break;
                case "version":
                    annotation.setVersion(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the session object, the report's payload. Its identifier arrives as Base64 text, and
     * its events come as an array of event objects parsed one by one through readEvent.
     */
    private static CrashAnalysisReport.Session readSession(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Builder annotation = CrashAnalysisReport.Session.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "identifier":
                    // The identifier text is Base64-decoded to raw bytes, which the builder takes
                    // as UTF-8. Text that is not valid Base64 makes Base64.decode throw
                    // IllegalArgumentException, which the public decode methods do not convert to
                    // IOException.
                    byte[] decodedIdentifier = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    annotation.setIdentifierFromUtf8Bytes(decodedIdentifier);
                    break;
                case "events":
                    // Each array element goes through readEvent, the same method decodeEvent uses
                    // for a standalone event, so an event reads identically in either place.
                    annotation.setEvents(readList(reader, reader1 -> readEvent(reader1)));
                    break;
                case "endedAt":
                    annotation.setEndedAt(reader.nextLong());
                    break;
                case "startedAt":
                    annotation.setStartedAt(reader.nextLong());
                    break;
                case "crashed":
                    annotation.setCrashed(reader.nextBoolean());
                    break;
                case "log":
                    annotation.setLog(readLog(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the session log object. Only its "content" string is kept.
     */
    private static CrashAnalysisReport.Session.Log readLog(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Log.Builder annotation =
                CrashAnalysisReport.Session.Log.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "content":
                    annotation.setContent(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one event. It is used both for each element of a session's events array and as the
     * entry point of decodeEvent. Nested objects (app, device, rollouts, memory) are delegated to
     * their own readers.
     */
    private static CrashAnalysisReport.Session.Event readEvent(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Builder annotation =
                CrashAnalysisReport.Session.Event.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "app":
                    annotation.setApp(readApplication(reader));
                    break;
                case "device":
                    annotation.setDevice(readEventDevice(reader));
                    break;
                case "type":
                    annotation.setType(reader.nextString());
                    break;
                case "timestamp":
                    annotation.setTimestamp(reader.nextLong());
                    break;
                case "logcat":
                    // Logcat is carried as Base64 text and stored as the decoded raw bytes, with
                    // no charset conversion at this point.
                    byte[] decodedLogcat = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    annotation.setLogcat(decodedLogcat);
                    break;
                case "rollouts":
                    annotation.setRollouts(readRolloutsState(reader));
                    break;
                case "memory":
                    annotation.setMemory(readMemory(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the application section of an event. customAttributes and internalKeys are both arrays
     * of key/value objects parsed by readCustomAttribute. appProcessDetails is an array, while
     * currentProcessDetails is a single object of the same shape.
     */
    private static CrashAnalysisReport.Session.Event.Application readApplication(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.Session.Event.Application.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "appProcessDetails":
                    // Each array element is parsed by readProcessDetails, the same method used for
                    // currentProcessDetails and decodeProcessDetails.
                    annotation.setAppProcessDetails(readList(reader, reader1 -> readProcessDetails(reader1)));
                    break;
                case "execution":
                    annotation.setExecution(readExecution(reader));
                    break;
                case "uiOrientation":
                    annotation.setUiOrientation(reader.nextInt());
                    break;
                case "background":
                    annotation.setBackground(reader.nextBoolean());
                    break;
                case "currentProcessDetails":
                    annotation.setCurrentProcessDetails(readProcessDetails(reader));
                    break;
                case "customAttributes":
                    annotation.setCustomAttributes(readList(reader, reader1 -> readCustomAttribute(reader1)));
                    break;
                case "internalKeys":
                    annotation.setInternalKeys(readList(reader, reader1 -> readCustomAttribute(reader1)));
                    break;
                case "user":
                    annotation.setUser(readUser(reader));
                    break;
                case "network":
                    annotation.setNetwork(readNetwork(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one process description with a name, pid, importance and default flag. It is called
     * from readApplication, for both the list and the single current entry, and as the entry point
     * of decodeProcessDetails.
     */
    private static CrashAnalysisReport.Session.Event.Application.ProcessDetails readProcessDetails(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.ProcessDetails.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.ProcessDetails.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "processName":
                    annotation.setProcessName(reader.nextString());
                    break;
                case "pid":
                    annotation.setPid(reader.nextInt());
                    break;
                case "importance":
                    annotation.setImportance(reader.nextInt());
                    break;
                case "defaultProcess":
                    annotation.setDefaultProcess(reader.nextBoolean());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reached only through an execution's "appExitInfo" key. pss, rss and timestamp are read as
     * long, while pid, reasonCode and importance are read as int.
     */
    private static CrashAnalysisReport.ApplicationExitInfo readApplicationExitInfo(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.ApplicationExitInfo.Builder annotation =
                CrashAnalysisReport.ApplicationExitInfo.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "traceFile":
                    annotation.setTraceFile(reader.nextString());
                    break;
                case "buildIdMappingForArch":
                    // Each element of the array becomes one library/arch/buildId mapping via
                    // readBuildIdMappingForArch.
                    annotation.setBuildIdMappingForArch(
                            readList(reader, reader1 -> readBuildIdMappingForArch(reader1)));
                    break;
                case "reasonCode":
                    annotation.setReasonCode(reader.nextInt());
                    break;
                case "importance":
                    annotation.setImportance(reader.nextInt());
                    break;
                case "pss":
                    annotation.setPss(reader.nextLong());
                    break;
                case "rss":
                    annotation.setRss(reader.nextLong());
                    break;
                case "pid":
                    annotation.setPid(reader.nextInt());
                    break;
                case "timestamp":
                    annotation.setTimestamp(reader.nextLong());
                    break;
                case "processName":
                    annotation.setProcessName(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one library mapping entry. Here arch is read as a string, unlike the report-level
     * device where arch is an int, so the two must not share a reader.
     */
    private static CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch
    readBuildIdMappingForArch(JsonReader reader) throws IOException {
        CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.Builder annotation =
                CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "libraryName":
                    annotation.setLibraryName(reader.nextString());
                    break;
                case "arch":
                    annotation.setArch(reader.nextString());
                    break;
                case "buildId":
                    annotation.setBuildId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the execution section: a thread array, a single exception (which may chain causes),
     * exit info and a native files payload. Each part is delegated to its reader.
     */
    private static CrashAnalysisReport.Session.Event.Application.Execution readExecution(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.Execution.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "threads":
                    annotation.setThreads(readList(reader, reader1 -> readThread(reader1)));
                    break;
                case "exception":
                    annotation.setException(readException(reader));
                    break;
                case "appExitInfo":
                    annotation.setAppExitInfo(readApplicationExitInfo(reader));
                    break;
                case "ndkPayload":
                    annotation.setNdkPayload(readFilesPayload(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the payload stored under "ndkPayload": an array of file objects plus an orgId string.
     */
    private static CrashAnalysisReport.FilesPayload readFilesPayload(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.FilesPayload.Builder annotation =
                CrashAnalysisReport.FilesPayload.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "files":
                    annotation.setFiles(readList(reader, reader1 -> readFile(reader1)));
                    break;
                case "orgId":
                    annotation.setOrgId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one file entry. contents is Base64 text decoded to raw bytes, so binary file data
     * survives the JSON round trip.
     */
    private static CrashAnalysisReport.FilesPayload.File readFile(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.FilesPayload.File.Builder annotation =
                CrashAnalysisReport.FilesPayload.File.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "filename":
                    annotation.setFilename(reader.nextString());
                    break;
                case "contents":
                    byte[] decodedContents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    annotation.setContents(decodedContents);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the per-event device snapshot. batteryLevel is a double, batteryVelocity and
     * orientation are int, and ramUsed and diskUsed are long.
     */
    private static CrashAnalysisReport.Session.Event.Device readEventDevice(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.Session.Event.Device.Builder annotation =
                CrashAnalysisReport.Session.Event.Device.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "batteryLevel":
                    annotation.setBatteryLevel(reader.nextDouble());
                    break;
                case "batteryVelocity":
                    annotation.setBatteryVelocity(reader.nextInt());
                    break;
                case "proximityOn":
                    annotation.setProximityOn(reader.nextBoolean());
                    break;
                case "orientation":
                    annotation.setOrientation(reader.nextInt());
                    break;
                case "ramUsed":
                    annotation.setRamUsed(reader.nextLong());
                    break;
                case "diskUsed":
                    annotation.setDiskUsed(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads an exception and, through "causedBy", its chain of causes. Each cause recurses into
     * this method, so a chain of n causes uses n nested calls. Frames are parsed with readFrame,
     * the same method threads use.
     */
    private static CrashAnalysisReport.Session.Event.Application.Execution.Exception readException(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Exception.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.Execution.Exception.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "type":
                    annotation.setType(reader.nextString());
                    break;
                case "reason":
                    annotation.setReason(reader.nextString());
                    break;
                case "frames":
                    List<CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame> framesList =
                            readList(reader, reader1 -> readFrame(reader1));
                    // An empty frames array is stored as null rather than as an empty list. For
                    // example, "frames":[] leaves frames null, which the null-ignoring encoder
                    // then omits when the value is encoded again.
                    annotation.setFrames(framesList.isEmpty() ? null : framesList);
                    break;
                case "causedBy":
                    // Recursion ends when an exception object has no causedBy key. The nested call
                    // consumes the whole cause object before this loop reads the next key.
                    annotation.setCausedBy(readException(reader));
                    break;
                case "overflowCount":
                    annotation.setOverflowCount(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one thread with its importance, name and stack frames.
     */
    private static CrashAnalysisReport.Session.Event.Application.Execution.Thread readThread(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Thread.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.Execution.Thread.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "importance":
                    annotation.setImportance(reader.nextInt());
                    break;
                case "frames":
                    List<CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame> framesList =
                            readList(reader, reader1 -> readFrame(reader1));
                    // As with exceptions, an empty frames array becomes null, so a thread with no
                    // frames is never stored with an empty list.
                    annotation.setFrames(framesList.isEmpty() ? null : framesList);
                    break;
                case "name":
                    annotation.setName(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one stack frame. pc and offset are read as long to hold full address-sized values, and
     * importance is read as int.
     */
    private static CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame readFrame(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.Builder annotation =
                CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "file":
                    annotation.setFile(reader.nextString());
                    break;
                case "symbol":
                    annotation.setSymbol(reader.nextString());
                    break;
                case "pc":
                    annotation.setPc(reader.nextLong());
                    break;
                case "offset":
                    annotation.setOffset(reader.nextLong());
                    break;
                case "importance":
                    annotation.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads a memory snapshot. Every numeric field is read with nextInt, which throws
     * NumberFormatException if a value is fractional or outside int range. That exception is not
     * converted to IOException by the decode methods. memoryStat is the only string.
     */
    private static CrashAnalysisReport.Session.Event.Memory readMemory(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.Session.Event.Memory.Builder annotation =
                CrashAnalysisReport.Session.Event.Memory.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "otherSharedDirty":
                    annotation.setOtherSharedDirty(reader.nextInt());
                    break;
                case "totalSharedDirty":
                    annotation.setTotalSharedDirty(reader.nextInt());
                    break;
                case "dalvikSharedDirty":
                    annotation.setDalvikSharedDirty(reader.nextInt());
                    break;
                case "totalPrivateDirty":
                    annotation.setTotalPrivateDirty(reader.nextInt());
                    break;
                case "otherPss":
                    annotation.setOtherPss(reader.nextInt());
                    break;
                case "totalPss":
                    annotation.setTotalPss(reader.nextInt());
                    break;
                case "dalvikPss":
                    annotation.setDalvikPss(reader.nextInt());
                    break;
                case "totalSwappablePss":
                    annotation.setTotalSwappablePss(reader.nextInt());
                    break;
                case "nativePrivateDirty":
                    annotation.setNativePrivateDirty(reader.nextInt());
                    break;
                case "dalvikPrivateDirty":
                    annotation.setDalvikPrivateDirty(reader.nextInt());
                    break;
                case "totalPrivateClean":
                    annotation.setTotalPrivateClean(reader.nextInt());
                    break;
                case "nativeSharedDirty":
                    annotation.setNativeSharedDirty(reader.nextInt());
                    break;
                case "otherPrivateDirty":
                    annotation.setOtherPrivateDirty(reader.nextInt());
                    break;
                case "nativePss":
                    annotation.setNativePss(reader.nextInt());
                    break;
                case "totalSharedClean":
                    annotation.setTotalSharedClean(reader.nextInt());
                    break;
                case "memoryStat":
                    annotation.setMemoryStat(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * The JSON key is "assignments", but the builder setter is setRolloutAssignments. Each element
     * is parsed by readRolloutAssignment.
     */
    private static CrashAnalysisReport.Session.Event.RolloutsState readRolloutsState(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutsState.Builder annotation =
                CrashAnalysisReport.Session.Event.RolloutsState.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "assignments":
                    annotation.setRolloutAssignments(
                            readList(reader, reader1 -> readRolloutAssignment(reader1)));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads one rollout assignment. The variant is a nested object parsed by readRolloutVariant,
     * and templateVersion is read as long.
     */
    private static CrashAnalysisReport.Session.Event.RolloutAssignment readRolloutAssignment(
            JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutAssignment.Builder annotation =
                CrashAnalysisReport.Session.Event.RolloutAssignment.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "parameterKey":
                    annotation.setParameterKey(reader.nextString());
                    break;
                case "parameterValue":
                    annotation.setParameterValue(reader.nextString());
                    break;
                case "rolloutVariant":
                    annotation.setRolloutVariant(readRolloutVariant(reader));
                    break;
                case "templateVersion":
                    annotation.setTemplateVersion(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the nested variant object with its rolloutId and variantId strings.
     */
    private static CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant
    readRolloutVariant(JsonReader reader) throws IOException {
        CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.Builder annotation =
                CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "rolloutId":
                    annotation.setRolloutId(reader.nextString());
                    break;
                case "variantId":
                    annotation.setVariantId(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Used for both customAttributes and internalKeys entries. Both key and value are read with
     * nextString, which also accepts a JSON number and returns its text, so "value":5 yields "5".
     */
    private static CrashAnalysisReport.CustomAttribute readCustomAttribute(JsonReader reader)
            throws IOException {
        CrashAnalysisReport.CustomAttribute.Builder annotation =
                CrashAnalysisReport.CustomAttribute.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "key":
                    annotation.setKey(reader.nextString());
                    break;
                case "value":
                    annotation.setValue(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Shared by the report-level and application-level "network" keys, so both expect carrier and
     * access as strings.
     */
    private static CrashAnalysisReport.Network readNetwork(JsonReader reader) throws IOException {
        CrashAnalysisReport.Network.Builder annotation = CrashAnalysisReport.Network.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "carrier":
                    annotation.setCarrier(reader.nextString());
                    break;
                case "access":
                    annotation.setAccess(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Reads the report-level app descriptor. debuggable is read as a boolean, and every other
     * recognised key as a string.
     */
    private static CrashAnalysisReport.App readApp(JsonReader reader) throws IOException {
        CrashAnalysisReport.App.Builder annotation = CrashAnalysisReport.App.builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name":
                    annotation.setName(reader.nextString());
                    break;
                case "version":
                    annotation.setVersion(reader.nextString());
                    break;
                case "channel":
                    annotation.setChannel(reader.nextString());
                    break;
                case "debuggable":
                    annotation.setDebuggable(reader.nextBoolean());
                    break;
                case "build":
                    annotation.setBuild(reader.nextString());
                    break;
                case "developmentPlatform":
                    annotation.setDevelopmentPlatform(reader.nextString());
                    break;
                case "developmentPlatformVersion":
                    annotation.setDevelopmentPlatformVersion(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return annotation.build();
    }

    /**
     * Serialises the whole report with the shared encoder. Null fields are left out of the output.
     */
    public String encodeReport(CrashAnalysisReport report) {
        return encoder.encode(report);
    }

    /**
     * Parses a complete report from JSON text. Only the first top-level value is read; anything
     * after its closing brace is not examined.
     */
    public CrashAnalysisReport decodeReport(String string) throws IOException {
        // try-with-resources closes the reader, and with it the StringReader, both on success and
        // when parsing throws.
        try (JsonReader reader = new JsonReader(new StringReader(string))) {
            return readReport(reader);
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /**
     * Encodes a single event with the same shared encoder, so its JSON has the shape readEvent
     * parses inside a session's events array.
     */
    public String encodeEvent(CrashAnalysisReport.Session.Event event) {
        return encoder.encode(event);
    }

    /**
     * Parses one event object as produced by encodeEvent. It has the same error conversion and
     * closing rules as decodeReport.
     */
    public CrashAnalysisReport.Session.Event decodeEvent(String string) throws IOException {
        try (JsonReader reader = new JsonReader(new StringReader(string))) {
            return readEvent(reader);
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /**
     * Encodes one process-details object on its own, using the same shared encoder as the full
     * report.
     */
    public String encodeProcessDetails(
            CrashAnalysisReport.Session.Event.Application.ProcessDetails processDetails) {
        return encoder.encode(processDetails);
    }

    /**
     * Parses a standalone process-details object through readProcessDetails. IllegalStateException
     * is converted to IOException as in the other decode methods.
     */
    public CrashAnalysisReport.Session.Event.Application.ProcessDetails decodeProcessDetails(
            String string) throws IOException {
        try (JsonReader reader = new JsonReader(new StringReader(string))) {
            return readProcessDetails(reader);
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }
}
