/*
 * Registers one field-by-field object encoder for every node of the crash report model, so the
 * encoding library can turn a report tree into a keyed document. configure pairs each model type
 * with its encoder. Each encoder is a stateless singleton that holds static field descriptors, and
 * its encode method does nothing but copy getter results into the context in a fixed order. Nested
 * values such as sdk, session events, threads, frames and rollout assignments are not encoded
 * inline: the context passes each one back to the configured registry, which picks the encoder
 * registered for its class. INSTANCE must therefore be applied to the configuration before any
 * report is encoded, or nested values will find no encoder.
 */
package com.aliyun.emas.apm.crash.internal.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;

/**
 * 崩溃报告模型的 encoder 配置：为每个接口类型及其实现类注册对应的 encoder。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReportEncoderConfig implements Configurator {

  // The shared configurator handed to the encoder builder. It keeps no state, so this one object
  // can configure any number of encoder builders.
  public static final Configurator INSTANCE = new ReportEncoderConfig();

  // Private so that INSTANCE stays the only instance and callers go through it.
  private ReportEncoderConfig() {
  }

  // Each model type is registered twice: once as its nested CrashAnalysisReport type and once as
  // its data class. The registry is keyed by class, and a nested value is looked up by its runtime
  // class, so dropping either line leaves values of that class with no encoder. Each pair points
  // at the same singleton, so both classes always produce the same keys in the same order. Every
  // class appears in only one call here, so the order of these calls does not affect the result.
  @Override
  public void configure(EncoderConfig<?> config) {
    // Root of the tree. ReportEncoder adds sdk, app, device, user, network and payload, and each
    // of those is then resolved through the registrations below.
    config.registerEncoder(CrashAnalysisReport.class, ReportEncoder.INSTANCE);
    config.registerEncoder(ReportData.class, ReportEncoder.INSTANCE);
    // Report-level context objects. Each small encoder writes a flat set of keys with no further
    // nesting of its own.
    config.registerEncoder(CrashAnalysisReport.Sdk.class, SdkEncoder.INSTANCE);
    config.registerEncoder(SdkData.class, SdkEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.App.class, AppEncoder.INSTANCE);
    config.registerEncoder(AppData.class, AppEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Device.class, DeviceEncoder.INSTANCE);
    config.registerEncoder(DeviceData.class, DeviceEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.User.class, UserEncoder.INSTANCE);
    config.registerEncoder(UserData.class, UserEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Network.class, NetworkEncoder.INSTANCE);
    config.registerEncoder(NetworkData.class, NetworkEncoder.INSTANCE);
    // Session data. Its log and events keys lead to the Log and Event encoders registered right
    // after it.
    config.registerEncoder(CrashAnalysisReport.Session.class, SessionEncoder.INSTANCE);
    config.registerEncoder(SessionData.class, SessionEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Log.class, LogEncoder.INSTANCE);
    config.registerEncoder(LogData.class, LogEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.class, EventEncoder.INSTANCE);
    config.registerEncoder(EventData.class, EventEncoder.INSTANCE);
    // The per-event application subtree: execution, then threads, frames and exception, in the
    // order they nest.
    config.registerEncoder(CrashAnalysisReport.Session.Event.Application.class, ApplicationEncoder.INSTANCE);
    config.registerEncoder(ApplicationData.class, ApplicationEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.class, ExecutionEncoder.INSTANCE);
    config.registerEncoder(ExecutionData.class, ExecutionEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Thread.class, ThreadEncoder.INSTANCE);
    config.registerEncoder(ThreadData.class, ThreadEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame.class, FrameEncoder.INSTANCE);
    config.registerEncoder(FrameData.class, FrameEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.Application.Execution.Exception.class, ExceptionEncoder.INSTANCE);
    config.registerEncoder(ExceptionData.class, ExceptionEncoder.INSTANCE);
    // Exit info sits on the report type but is reached through the execution's appExitInfo key.
    // Its build-id mappings are registered in the next call.
    config.registerEncoder(CrashAnalysisReport.ApplicationExitInfo.class, ApplicationExitInfoEncoder.INSTANCE);
    config.registerEncoder(ExitInfoData.class, ApplicationExitInfoEncoder.INSTANCE);
    config.registerEncoder(
        CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch.class,
        BuildIdMappingEncoder.INSTANCE);
    config.registerEncoder(BuildIdData.class, BuildIdMappingEncoder.INSTANCE);
    // File payloads and their files, reachable from the report payload key and from the execution
    // ndkPayload key when the runtime class of those values matches.
    config.registerEncoder(CrashAnalysisReport.FilesPayload.class, FilesPayloadEncoder.INSTANCE);
    config.registerEncoder(FilesPayloadData.class, FilesPayloadEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.FilesPayload.File.class, FileEncoder.INSTANCE);
    config.registerEncoder(FileData.class, FileEncoder.INSTANCE);
    // Custom attributes are key/value pairs written under the application's customAttributes and
    // internalKeys keys.
    config.registerEncoder(CrashAnalysisReport.CustomAttribute.class, CustomAttributeEncoder.INSTANCE);
    config.registerEncoder(CustomAttributeData.class, CustomAttributeEncoder.INSTANCE);
    config.registerEncoder(
        CrashAnalysisReport.Session.Event.Application.ProcessDetails.class,
        ProcessDetailsEncoder.INSTANCE);
    config.registerEncoder(ProcessDetailsData.class, ProcessDetailsEncoder.INSTANCE);
    // The per-event device encoder is separate from the report-level Device encoder. Because
    // lookup is by class, the two sets of keys never mix.
    config.registerEncoder(CrashAnalysisReport.Session.Event.Device.class, EventDeviceEncoder.INSTANCE);
    config.registerEncoder(EventDeviceData.class, EventDeviceEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.Memory.class, MemoryEncoder.INSTANCE);
    // The class paired with the Memory encoder is named MemorySnapshot and does not follow the
    // Data suffix the other classes use. Keep this in mind when searching for the memory
    // registration.
    config.registerEncoder(MemorySnapshot.class, MemoryEncoder.INSTANCE);
    // Rollout state, its assignments and each assignment's variant, registered from outer to
    // inner.
    config.registerEncoder(CrashAnalysisReport.Session.Event.RolloutsState.class, RolloutsStateEncoder.INSTANCE);
    config.registerEncoder(RolloutsStateData.class, RolloutsStateEncoder.INSTANCE);
    config.registerEncoder(CrashAnalysisReport.Session.Event.RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    config.registerEncoder(RolloutAssignmentData.class, RolloutAssignmentEncoder.INSTANCE);
    config.registerEncoder(
        CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant.class,
        RolloutVariantEncoder.INSTANCE);
    config.registerEncoder(RolloutVariantData.class, RolloutVariantEncoder.INSTANCE);
  }

  // Encodes the root report object. It writes identifiers first, then the nested context objects,
  // then the two timestamps, the payload and the sample rate.
  private static final class ReportEncoder implements ObjectEncoder<CrashAnalysisReport> {

    /**
     * The single instance that is registered for both the root report type and its data class.
     */
    static final ReportEncoder INSTANCE = new ReportEncoder();
    /**
     * The string given to FieldDescriptor.of becomes the output key. Renaming a key changes the
     * encoded format for anything that reads reports, even when the Java getter keeps its name.
     */
    private static final FieldDescriptor protocolVersion = FieldDescriptor.of("protocolVersion");
    private static final FieldDescriptor platform = FieldDescriptor.of("platform");
    private static final FieldDescriptor eventId = FieldDescriptor.of("eventId");
    private static final FieldDescriptor utdid = FieldDescriptor.of("utdid");
    private static final FieldDescriptor sessionId = FieldDescriptor.of("sessionId");
    private static final FieldDescriptor uuid = FieldDescriptor.of("uuid");
    private static final FieldDescriptor sdk = FieldDescriptor.of("sdk");
    private static final FieldDescriptor app = FieldDescriptor.of("app");
    private static final FieldDescriptor device = FieldDescriptor.of("device");
    private static final FieldDescriptor user = FieldDescriptor.of("user");
    private static final FieldDescriptor network = FieldDescriptor.of("network");
    private static final FieldDescriptor eventTime = FieldDescriptor.of("eventTime");
    private static final FieldDescriptor clientTime = FieldDescriptor.of("clientTime");
    private static final FieldDescriptor payload = FieldDescriptor.of("payload");
    private static final FieldDescriptor sampleRate = FieldDescriptor.of("sampleRate");

    /**
     * Each add call writes one key. A nested object is handed to its own registered encoder before
     * the next key is written, so the output keeps this call order at every depth. Any IOException
     * raised by the context propagates out and stops the whole report.
     */
    @Override
    public void encode(CrashAnalysisReport value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // Protocol version and platform come first and describe how the rest of the report is
      // shaped. Reordering these calls reorders the output keys.
      objectEncoderContext.add(protocolVersion, value.getProtocolVersion());
      objectEncoderContext.add(platform, value.getPlatform());
      objectEncoderContext.add(eventId, value.getEventId());
      objectEncoderContext.add(utdid, value.getUtdid());
      objectEncoderContext.add(sessionId, value.getSessionId());
      objectEncoderContext.add(uuid, value.getUuid());
      // sdk through network are nested objects. Each is encoded by the encoder registered for its
      // runtime class, not by code in this method.
      objectEncoderContext.add(sdk, value.getSdk());
      objectEncoderContext.add(app, value.getApp());
      objectEncoderContext.add(device, value.getDevice());
      objectEncoderContext.add(user, value.getUser());
      objectEncoderContext.add(network, value.getNetwork());
      // eventTime and clientTime are written exactly as the getters return them. No conversion or
      // clamping happens here.
      objectEncoderContext.add(eventTime, value.getEventTime());
      objectEncoderContext.add(clientTime, value.getClientTime());
      // The payload uses whichever registered encoder matches its runtime class. A payload whose
      // class is missing from configure cannot be encoded.
      objectEncoderContext.add(payload, value.getPayload());
      objectEncoderContext.add(sampleRate, value.getSampleRate());
    }
  }

  // Writes the reporting SDK's name and version as two flat keys.
  private static final class SdkEncoder implements ObjectEncoder<CrashAnalysisReport.Sdk> {

    /**
     * Shared by CrashAnalysisReport.Sdk and SdkData.
     */
    static final SdkEncoder INSTANCE = new SdkEncoder();
    private static final FieldDescriptor name = FieldDescriptor.of("name");
    private static final FieldDescriptor version = FieldDescriptor.of("version");

    @Override
    public void encode(CrashAnalysisReport.Sdk value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(name, value.getName());
      objectEncoderContext.add(version, value.getVersion());
    }
  }

  // Writes the host app's identity and build facts, seven keys in a fixed order.
  private static final class AppEncoder implements ObjectEncoder<CrashAnalysisReport.App> {

    static final AppEncoder INSTANCE = new AppEncoder();
    private static final FieldDescriptor name = FieldDescriptor.of("name");
    private static final FieldDescriptor version = FieldDescriptor.of("version");
    private static final FieldDescriptor build = FieldDescriptor.of("build");
    private static final FieldDescriptor channel = FieldDescriptor.of("channel");
    private static final FieldDescriptor debuggable = FieldDescriptor.of("debuggable");
    private static final FieldDescriptor developmentPlatform = FieldDescriptor.of("developmentPlatform");
    private static final FieldDescriptor developmentPlatformVersion = FieldDescriptor.of("developmentPlatformVersion");

    @Override
    public void encode(CrashAnalysisReport.App value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(name, value.getName());
      objectEncoderContext.add(version, value.getVersion());
      objectEncoderContext.add(build, value.getBuild());
      objectEncoderContext.add(channel, value.getChannel());
      // debuggable and the two development-platform keys are copied as they are. Whether an absent
      // value is written or skipped is left to the encoding library.
      objectEncoderContext.add(debuggable, value.getDebuggable());
      objectEncoderContext.add(developmentPlatform, value.getDevelopmentPlatform());
      objectEncoderContext.add(developmentPlatformVersion, value.getDevelopmentPlatformVersion());
    }
  }

  // Writes the report-level, mostly static description of the device: hardware, OS, locale,
  // resources and two boolean flags.
  private static final class DeviceEncoder implements ObjectEncoder<CrashAnalysisReport.Device> {

    static final DeviceEncoder INSTANCE = new DeviceEncoder();
    private static final FieldDescriptor brand = FieldDescriptor.of("brand");
    private static final FieldDescriptor model = FieldDescriptor.of("model");
    private static final FieldDescriptor os = FieldDescriptor.of("os");
    private static final FieldDescriptor version = FieldDescriptor.of("version");
    private static final FieldDescriptor language = FieldDescriptor.of("language");
    private static final FieldDescriptor resolution = FieldDescriptor.of("resolution");
    private static final FieldDescriptor arch = FieldDescriptor.of("arch");
    private static final FieldDescriptor cores = FieldDescriptor.of("cores");
    private static final FieldDescriptor ram = FieldDescriptor.of("ram");
    private static final FieldDescriptor diskSpace = FieldDescriptor.of("diskSpace");
    private static final FieldDescriptor simulator = FieldDescriptor.of("simulator");
    private static final FieldDescriptor state = FieldDescriptor.of("state");
    private static final FieldDescriptor manufacturer = FieldDescriptor.of("manufacturer");
    private static final FieldDescriptor modelClass = FieldDescriptor.of("modelClass");
    private static final FieldDescriptor jailbroken = FieldDescriptor.of("jailbroken");

    @Override
    public void encode(CrashAnalysisReport.Device value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(brand, value.getBrand());
      objectEncoderContext.add(model, value.getModel());
      objectEncoderContext.add(os, value.getOs());
      objectEncoderContext.add(version, value.getVersion());
      objectEncoderContext.add(language, value.getLanguage());
      objectEncoderContext.add(resolution, value.getResolution());
      objectEncoderContext.add(arch, value.getArch());
      // cores, ram and diskSpace are passed through unchanged. Units and ranges are whatever the
      // model getters return.
      objectEncoderContext.add(cores, value.getCores());
      objectEncoderContext.add(ram, value.getRam());
      objectEncoderContext.add(diskSpace, value.getDiskSpace());
      // The boolean getters use the is prefix, but the output keys stay simulator and jailbroken
      // without that prefix.
      objectEncoderContext.add(simulator, value.isSimulator());
      objectEncoderContext.add(state, value.getState());
      objectEncoderContext.add(manufacturer, value.getManufacturer());
      objectEncoderContext.add(modelClass, value.getModelClass());
      objectEncoderContext.add(jailbroken, value.isJailbroken());
    }
  }

  // Writes the user's id and nick. Used for both the nested User type and UserData.
  private static final class UserEncoder implements ObjectEncoder<CrashAnalysisReport.User> {

    static final UserEncoder INSTANCE = new UserEncoder();
    private static final FieldDescriptor id = FieldDescriptor.of("id");
    private static final FieldDescriptor nick = FieldDescriptor.of("nick");

    @Override
    public void encode(CrashAnalysisReport.User value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(id, value.getId());
      objectEncoderContext.add(nick, value.getNick());
    }
  }

  // Writes the carrier and access keys for the report's network context.
  private static final class NetworkEncoder implements ObjectEncoder<CrashAnalysisReport.Network> {

    static final NetworkEncoder INSTANCE = new NetworkEncoder();
    private static final FieldDescriptor carrier = FieldDescriptor.of("carrier");
    private static final FieldDescriptor access = FieldDescriptor.of("access");

    @Override
    public void encode(CrashAnalysisReport.Network value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(carrier, value.getCarrier());
      objectEncoderContext.add(access, value.getAccess());
    }
  }

  // Writes one session: its identifier, start and end times, the crashed flag, the session log and
  // its events.
  private static final class SessionEncoder implements ObjectEncoder<CrashAnalysisReport.Session> {

    static final SessionEncoder INSTANCE = new SessionEncoder();
    private static final FieldDescriptor identifier = FieldDescriptor.of("identifier");
    private static final FieldDescriptor startedAt = FieldDescriptor.of("startedAt");
    private static final FieldDescriptor endedAt = FieldDescriptor.of("endedAt");
    private static final FieldDescriptor crashed = FieldDescriptor.of("crashed");
    private static final FieldDescriptor log = FieldDescriptor.of("log");
    private static final FieldDescriptor events = FieldDescriptor.of("events");

    @Override
    public void encode(CrashAnalysisReport.Session value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // The identifier is added as its UTF-8 byte form, not as a String. The value under this key
      // is therefore a byte array, and its textual form is decided by the encoding library, so
      // readers should not expect the plain id text.
      objectEncoderContext.add(identifier, value.getIdentifierUtf8Bytes());
      objectEncoderContext.add(startedAt, value.getStartedAt());
      objectEncoderContext.add(endedAt, value.getEndedAt());
      // crashed is written through the boolean is-getter, the same way as the other flags in this
      // file.
      objectEncoderContext.add(crashed, value.isCrashed());
      objectEncoderContext.add(log, value.getLog());
      // events is written as a single key. Each nested event value goes through the registry and
      // reaches EventEncoder when its class is one of the two Event registrations.
      objectEncoderContext.add(events, value.getEvents());
    }
  }

  // Writes a session log as one content key. Nothing is trimmed or split here.
  private static final class LogEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Log> {

    static final LogEncoder INSTANCE = new LogEncoder();
    private static final FieldDescriptor content = FieldDescriptor.of("content");

    @Override
    public void encode(CrashAnalysisReport.Session.Log value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(content, value.getContent());
    }
  }

  // Writes one event: when and what kind of event it was, then its app, device, memory, logcat and
  // rollouts sub-objects.
  private static final class EventEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event> {

    static final EventEncoder INSTANCE = new EventEncoder();
    private static final FieldDescriptor timestamp = FieldDescriptor.of("timestamp");
    private static final FieldDescriptor type = FieldDescriptor.of("type");
    private static final FieldDescriptor app = FieldDescriptor.of("app");
    private static final FieldDescriptor device = FieldDescriptor.of("device");
    private static final FieldDescriptor memory = FieldDescriptor.of("memory");
    private static final FieldDescriptor logcat = FieldDescriptor.of("logcat");
    private static final FieldDescriptor rollouts = FieldDescriptor.of("rollouts");

    @Override
    public void encode(CrashAnalysisReport.Session.Event value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(timestamp, value.getTimestamp());
      objectEncoderContext.add(type, value.getType());
      // The app, device and memory keys are resolved by runtime class like every nested value. The
      // per-event Application, Device and Memory encoders apply only to values of the classes
      // registered for them.
      objectEncoderContext.add(app, value.getApp());
      objectEncoderContext.add(device, value.getDevice());
      objectEncoderContext.add(memory, value.getMemory());
      objectEncoderContext.add(logcat, value.getLogcat());
      // rollouts leads to RolloutsStateEncoder, which writes the assignments list under a key of
      // its own.
      objectEncoderContext.add(rollouts, value.getRollouts());
    }
  }

  // Writes the application part of an event: the execution snapshot, attributes, background state,
  // process details, UI orientation, and per-event user and network.
  private static final class ApplicationEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application> {

    static final ApplicationEncoder INSTANCE = new ApplicationEncoder();
    private static final FieldDescriptor execution = FieldDescriptor.of("execution");
    private static final FieldDescriptor customAttributes = FieldDescriptor.of("customAttributes");
    private static final FieldDescriptor internalKeys = FieldDescriptor.of("internalKeys");
    private static final FieldDescriptor background = FieldDescriptor.of("background");
    private static final FieldDescriptor currentProcessDetails = FieldDescriptor.of("currentProcessDetails");
    private static final FieldDescriptor appProcessDetails = FieldDescriptor.of("appProcessDetails");
    private static final FieldDescriptor uiOrientation = FieldDescriptor.of("uiOrientation");
    private static final FieldDescriptor user = FieldDescriptor.of("user");
    private static final FieldDescriptor network = FieldDescriptor.of("network");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Application value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(execution, value.getExecution());
      // customAttributes and internalKeys are both attribute collections. They are kept under
      // separate keys so the two sets are never merged.
      objectEncoderContext.add(customAttributes, value.getCustomAttributes());
      objectEncoderContext.add(internalKeys, value.getInternalKeys());
      objectEncoderContext.add(background, value.getBackground());
      // Both process-details keys go through ProcessDetailsEncoder, one for the current process
      // and one for the app's processes.
      objectEncoderContext.add(currentProcessDetails, value.getCurrentProcessDetails());
      objectEncoderContext.add(appProcessDetails, value.getAppProcessDetails());
      objectEncoderContext.add(uiOrientation, value.getUiOrientation());
      // user and network reuse the same key names as the report level but sit inside each event's
      // application object, so the two places can carry different values.
      objectEncoderContext.add(user, value.getUser());
      objectEncoderContext.add(network, value.getNetwork());
    }
  }

  // Writes the execution snapshot: all threads, the exception, exit info and a native payload.
  private static final class ExecutionEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application.Execution> {

    static final ExecutionEncoder INSTANCE = new ExecutionEncoder();
    private static final FieldDescriptor threads = FieldDescriptor.of("threads");
    private static final FieldDescriptor exception = FieldDescriptor.of("exception");
    private static final FieldDescriptor appExitInfo = FieldDescriptor.of("appExitInfo");
    private static final FieldDescriptor ndkPayload = FieldDescriptor.of("ndkPayload");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Application.Execution value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(threads, value.getThreads());
      objectEncoderContext.add(exception, value.getException());
      // appExitInfo is encoded by ApplicationExitInfoEncoder, which is registered at the report
      // level but is reached only through this key.
      objectEncoderContext.add(appExitInfo, value.getAppExitInfo());
      // ndkPayload is resolved by runtime class, and values of the FilesPayload classes use
      // FilesPayloadEncoder.
      objectEncoderContext.add(ndkPayload, value.getNdkPayload());
    }
  }

  // Writes one thread: its name, its importance and its stack frames in the order the getter
  // returns them.
  private static final class ThreadEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application.Execution.Thread> {

    static final ThreadEncoder INSTANCE = new ThreadEncoder();
    private static final FieldDescriptor name = FieldDescriptor.of("name");
    private static final FieldDescriptor importance = FieldDescriptor.of("importance");
    private static final FieldDescriptor frames = FieldDescriptor.of("frames");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Application.Execution.Thread value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(name, value.getName());
      objectEncoderContext.add(importance, value.getImportance());
      // Frames are encoded one by one by FrameEncoder. This method does not reorder, filter or
      // count them.
      objectEncoderContext.add(frames, value.getFrames());
    }
  }

  // Writes one stack frame: program counter, symbol, file, offset and importance.
  private static final class FrameEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame> {

    static final FrameEncoder INSTANCE = new FrameEncoder();
    private static final FieldDescriptor pc = FieldDescriptor.of("pc");
    private static final FieldDescriptor symbol = FieldDescriptor.of("symbol");
    private static final FieldDescriptor file = FieldDescriptor.of("file");
    private static final FieldDescriptor offset = FieldDescriptor.of("offset");
    private static final FieldDescriptor importance = FieldDescriptor.of("importance");

    @Override
    public void encode(
        CrashAnalysisReport.Session.Event.Application.Execution.Thread.Frame value,
        ObjectEncoderContext objectEncoderContext) throws IOException {
      // pc and offset are copied as they are, with no address arithmetic or formatting here.
      objectEncoderContext.add(pc, value.getPc());
      objectEncoderContext.add(symbol, value.getSymbol());
      objectEncoderContext.add(file, value.getFile());
      objectEncoderContext.add(offset, value.getOffset());
      objectEncoderContext.add(importance, value.getImportance());
    }
  }

  // Writes one exception: its type, reason, frames, a causedBy value and an overflow count.
  private static final class ExceptionEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application.Execution.Exception> {

    static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
    private static final FieldDescriptor type = FieldDescriptor.of("type");
    private static final FieldDescriptor reason = FieldDescriptor.of("reason");
    private static final FieldDescriptor frames = FieldDescriptor.of("frames");
    private static final FieldDescriptor causedBy = FieldDescriptor.of("causedBy");
    private static final FieldDescriptor overflowCount = FieldDescriptor.of("overflowCount");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Application.Execution.Exception value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(type, value.getType());
      objectEncoderContext.add(reason, value.getReason());
      objectEncoderContext.add(frames, value.getFrames());
      // causedBy goes back through the registry like any nested value. A chained exception whose
      // class is registered above is encoded by this same encoder again, one level deeper each
      // time.
      objectEncoderContext.add(causedBy, value.getCausedBy());
      // overflowCount is written exactly as the model reports it. This encoder does no truncation
      // of frames itself.
      objectEncoderContext.add(overflowCount, value.getOverflowCount());
    }
  }

  // Writes the exit record of a process: its identity, the exit reason code, its importance,
  // memory figures, timestamp, trace file and build-id mappings.
  private static final class ApplicationExitInfoEncoder implements ObjectEncoder<CrashAnalysisReport.ApplicationExitInfo> {

    static final ApplicationExitInfoEncoder INSTANCE = new ApplicationExitInfoEncoder();
    private static final FieldDescriptor pid = FieldDescriptor.of("pid");
    private static final FieldDescriptor processName = FieldDescriptor.of("processName");
    private static final FieldDescriptor reasonCode = FieldDescriptor.of("reasonCode");
    private static final FieldDescriptor importance = FieldDescriptor.of("importance");
    private static final FieldDescriptor pss = FieldDescriptor.of("pss");
    private static final FieldDescriptor rss = FieldDescriptor.of("rss");
    private static final FieldDescriptor timestamp = FieldDescriptor.of("timestamp");
    private static final FieldDescriptor traceFile = FieldDescriptor.of("traceFile");
    private static final FieldDescriptor buildIdMappingForArch = FieldDescriptor.of("buildIdMappingForArch");

    @Override
    public void encode(CrashAnalysisReport.ApplicationExitInfo value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(pid, value.getPid());
      objectEncoderContext.add(processName, value.getProcessName());
      objectEncoderContext.add(reasonCode, value.getReasonCode());
      objectEncoderContext.add(importance, value.getImportance());
      // pss and rss are passed through unchanged, in whatever units the model getters use.
      objectEncoderContext.add(pss, value.getPss());
      objectEncoderContext.add(rss, value.getRss());
      objectEncoderContext.add(timestamp, value.getTimestamp());
      // traceFile is added as returned, so its size and content are not limited here.
      objectEncoderContext.add(traceFile, value.getTraceFile());
      // Each mapping is encoded by BuildIdMappingEncoder as an arch, libraryName and buildId
      // triple.
      objectEncoderContext.add(buildIdMappingForArch, value.getBuildIdMappingForArch());
    }
  }

  // Writes one native-library build-id mapping for one architecture.
  private static final class BuildIdMappingEncoder implements ObjectEncoder<CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch> {

    static final BuildIdMappingEncoder INSTANCE = new BuildIdMappingEncoder();
    private static final FieldDescriptor arch = FieldDescriptor.of("arch");
    private static final FieldDescriptor libraryName = FieldDescriptor.of("libraryName");
    private static final FieldDescriptor buildId = FieldDescriptor.of("buildId");

    @Override
    public void encode(CrashAnalysisReport.ApplicationExitInfo.BuildIdMappingForArch value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(arch, value.getArch());
      objectEncoderContext.add(libraryName, value.getLibraryName());
      objectEncoderContext.add(buildId, value.getBuildId());
    }
  }

  // Writes a payload of files together with the orgId that goes with it.
  private static final class FilesPayloadEncoder implements ObjectEncoder<CrashAnalysisReport.FilesPayload> {

    static final FilesPayloadEncoder INSTANCE = new FilesPayloadEncoder();
    private static final FieldDescriptor files = FieldDescriptor.of("files");
    private static final FieldDescriptor orgId = FieldDescriptor.of("orgId");

    @Override
    public void encode(CrashAnalysisReport.FilesPayload value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // files leads to FileEncoder for each entry whose class is registered.
      objectEncoderContext.add(files, value.getFiles());
      objectEncoderContext.add(orgId, value.getOrgId());
    }
  }

  // Writes one file as its filename and contents.
  private static final class FileEncoder implements ObjectEncoder<CrashAnalysisReport.FilesPayload.File> {

    static final FileEncoder INSTANCE = new FileEncoder();
    private static final FieldDescriptor filename = FieldDescriptor.of("filename");
    private static final FieldDescriptor contents = FieldDescriptor.of("contents");

    @Override
    public void encode(CrashAnalysisReport.FilesPayload.File value, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(filename, value.getFilename());
      // contents is added as returned by the getter. Whether it is text or bytes, its encoded form
      // follows the encoding library's rules for that type.
      objectEncoderContext.add(contents, value.getContents());
    }
  }

  // Writes one attribute as a key and value pair. Duplicate keys across attributes are not merged
  // or checked here.
  private static final class CustomAttributeEncoder implements ObjectEncoder<CrashAnalysisReport.CustomAttribute> {

    static final CustomAttributeEncoder INSTANCE = new CustomAttributeEncoder();
    private static final FieldDescriptor key = FieldDescriptor.of("key");
    private static final FieldDescriptor value = FieldDescriptor.of("value");

    @Override
    public void encode(CrashAnalysisReport.CustomAttribute attribute, ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(key, attribute.getKey());
      objectEncoderContext.add(value, attribute.getValue());
    }
  }

  // Writes one process entry: its name, pid, importance, and whether it is the default process.
  private static final class ProcessDetailsEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Application.ProcessDetails> {

    static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    private static final FieldDescriptor processName = FieldDescriptor.of("processName");
    private static final FieldDescriptor pid = FieldDescriptor.of("pid");
    private static final FieldDescriptor importance = FieldDescriptor.of("importance");
    private static final FieldDescriptor defaultProcess = FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(
        CrashAnalysisReport.Session.Event.Application.ProcessDetails value,
        ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(processName, value.getProcessName());
      objectEncoderContext.add(pid, value.getPid());
      objectEncoderContext.add(importance, value.getImportance());
      // defaultProcess comes from the is-getter and is written without the is prefix.
      objectEncoderContext.add(defaultProcess, value.isDefaultProcess());
    }
  }

  // Writes the dynamic device state at the moment of an event: battery, proximity, orientation,
  // and used RAM and disk. These keys differ from the report-level Device encoder.
  private static final class EventDeviceEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Device> {

    static final EventDeviceEncoder INSTANCE = new EventDeviceEncoder();
    private static final FieldDescriptor batteryLevel = FieldDescriptor.of("batteryLevel");
    private static final FieldDescriptor batteryVelocity = FieldDescriptor.of("batteryVelocity");
    private static final FieldDescriptor proximityOn = FieldDescriptor.of("proximityOn");
    private static final FieldDescriptor orientation = FieldDescriptor.of("orientation");
    private static final FieldDescriptor ramUsed = FieldDescriptor.of("ramUsed");
    private static final FieldDescriptor diskUsed = FieldDescriptor.of("diskUsed");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Device value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // batteryLevel and batteryVelocity are passed through unchanged. No range check or rounding
      // happens here.
      objectEncoderContext.add(batteryLevel, value.getBatteryLevel());
      objectEncoderContext.add(batteryVelocity, value.getBatteryVelocity());
      objectEncoderContext.add(proximityOn, value.isProximityOn());
      objectEncoderContext.add(orientation, value.getOrientation());
      objectEncoderContext.add(ramUsed, value.getRamUsed());
      objectEncoderContext.add(diskUsed, value.getDiskUsed());
    }
  }

  // Writes a memory breakdown of sixteen figures grouped by dalvik, native and other heaps, then a
  // memoryStat value and the totals.
  private static final class MemoryEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.Memory> {

    static final MemoryEncoder INSTANCE = new MemoryEncoder();
    private static final FieldDescriptor dalvikPrivateDirty = FieldDescriptor.of("dalvikPrivateDirty");
    private static final FieldDescriptor dalvikPss = FieldDescriptor.of("dalvikPss");
    private static final FieldDescriptor dalvikSharedDirty = FieldDescriptor.of("dalvikSharedDirty");
    private static final FieldDescriptor nativePrivateDirty = FieldDescriptor.of("nativePrivateDirty");
    private static final FieldDescriptor nativePss = FieldDescriptor.of("nativePss");
    private static final FieldDescriptor nativeSharedDirty = FieldDescriptor.of("nativeSharedDirty");
    private static final FieldDescriptor otherPrivateDirty = FieldDescriptor.of("otherPrivateDirty");
    private static final FieldDescriptor otherPss = FieldDescriptor.of("otherPss");
    private static final FieldDescriptor otherSharedDirty = FieldDescriptor.of("otherSharedDirty");
    private static final FieldDescriptor memoryStat = FieldDescriptor.of("memoryStat");
    private static final FieldDescriptor totalSwappablePss = FieldDescriptor.of("totalSwappablePss");
    private static final FieldDescriptor totalSharedDirty = FieldDescriptor.of("totalSharedDirty");
    private static final FieldDescriptor totalSharedClean = FieldDescriptor.of("totalSharedClean");
    private static final FieldDescriptor totalPss = FieldDescriptor.of("totalPss");
    private static final FieldDescriptor totalPrivateDirty = FieldDescriptor.of("totalPrivateDirty");
    private static final FieldDescriptor totalPrivateClean = FieldDescriptor.of("totalPrivateClean");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.Memory value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // The nine per-heap figures are written as private dirty, PSS and shared dirty for each of
      // the dalvik, native and other heaps, in that order. Keeping this order keeps the output
      // keys grouped.
      objectEncoderContext.add(dalvikPrivateDirty, value.getDalvikPrivateDirty());
      objectEncoderContext.add(dalvikPss, value.getDalvikPss());
      objectEncoderContext.add(dalvikSharedDirty, value.getDalvikSharedDirty());
      objectEncoderContext.add(nativePrivateDirty, value.getNativePrivateDirty());
      objectEncoderContext.add(nativePss, value.getNativePss());
      objectEncoderContext.add(nativeSharedDirty, value.getNativeSharedDirty());
      objectEncoderContext.add(otherPrivateDirty, value.getOtherPrivateDirty());
      objectEncoderContext.add(otherPss, value.getOtherPss());
      objectEncoderContext.add(otherSharedDirty, value.getOtherSharedDirty());
      // memoryStat is a single key and is resolved by its runtime class if it is an object rather
      // than a plain value.
      objectEncoderContext.add(memoryStat, value.getMemoryStat());
      // The totals are copied from the model's own getters, not summed from the per-heap values
      // above, so nothing here forces the totals to match those values.
      objectEncoderContext.add(totalSwappablePss, value.getTotalSwappablePss());
      objectEncoderContext.add(totalSharedDirty, value.getTotalSharedDirty());
      objectEncoderContext.add(totalSharedClean, value.getTotalSharedClean());
      objectEncoderContext.add(totalPss, value.getTotalPss());
      objectEncoderContext.add(totalPrivateDirty, value.getTotalPrivateDirty());
      objectEncoderContext.add(totalPrivateClean, value.getTotalPrivateClean());
    }
  }

  // Writes the rollout state of an event as a single assignments key.
  private static final class RolloutsStateEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.RolloutsState> {

    static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
    private static final FieldDescriptor assignments = FieldDescriptor.of("assignments");

    @Override
    public void encode(CrashAnalysisReport.Session.Event.RolloutsState value, ObjectEncoderContext objectEncoderContext) throws IOException {
      // The output key is assignments, but the getter is getRolloutAssignments. Changing either
      // one does not change the other.
      objectEncoderContext.add(assignments, value.getRolloutAssignments());
    }
  }

  // Writes one rollout assignment: its variant object, the parameter key and value, and the
  // template version.
  private static final class RolloutAssignmentEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.RolloutAssignment> {

    static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    private static final FieldDescriptor rolloutVariant = FieldDescriptor.of("rolloutVariant");
    private static final FieldDescriptor parameterKey = FieldDescriptor.of("parameterKey");
    private static final FieldDescriptor parameterValue = FieldDescriptor.of("parameterValue");
    private static final FieldDescriptor templateVersion = FieldDescriptor.of("templateVersion");

    @Override
    public void encode(
        CrashAnalysisReport.Session.Event.RolloutAssignment value,
        ObjectEncoderContext objectEncoderContext) throws IOException {
      // rolloutVariant is nested and encoded by RolloutVariantEncoder into its own rolloutId and
      // variantId keys.
      objectEncoderContext.add(rolloutVariant, value.getRolloutVariant());
      objectEncoderContext.add(parameterKey, value.getParameterKey());
      objectEncoderContext.add(parameterValue, value.getParameterValue());
      objectEncoderContext.add(templateVersion, value.getTemplateVersion());
    }
  }

  // Writes the rollout id and variant id of one assignment as two flat keys.
  private static final class RolloutVariantEncoder implements ObjectEncoder<CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant> {

    static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();
    private static final FieldDescriptor rolloutId = FieldDescriptor.of("rolloutId");
    private static final FieldDescriptor variantId = FieldDescriptor.of("variantId");

    @Override
    public void encode(
        CrashAnalysisReport.Session.Event.RolloutAssignment.RolloutVariant value,
        ObjectEncoderContext objectEncoderContext) throws IOException {
      objectEncoderContext.add(rolloutId, value.getRolloutId());
      objectEncoderContext.add(variantId, value.getVariantId());
    }
  }
}
